/*
 * Serves two SOAP operations, authenticate and getToken, by mapping each request body element to a
 * call on the target object and wrapping the call's result as the response body. The constructor
 * builds the type mapping registry from Server_SerializerRegistry and caches the four struct
 * serializers that the deserialize and invoke methods use. For each request, peekFirstBodyElement
 * stores an operation code on the request, readFirstBodyElement turns the body into a request
 * struct, and processingHook makes the call. The operation code and the request body are the only
 * state passed between these steps, so peekFirstBodyElement has to run before the other two.
 */
package com.bridalia.iFeedBack.singlesignon;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

import jaxrpc.generated.server.Server_SerializerRegistry;

public class Server_Tie
  extends TieBase
  implements SerializerConstants
{
  private static final QName portName = new QName("urn:bridalia/iFeedBackSSO/Server", "Server");
  /**
   * The operation codes that peekFirstBodyElement sets and that processingHook and
   * readFirstBodyElement switch on.
   */
  private static final int authenticate_OPCODE = 0;
  private static final int getToken_OPCODE = 1;
  private static final QName ns1_authenticate_authenticate_QNAME = new QName("urn:bridalia/iFeedBackSSO/Server", "authenticate");
  private static final QName ns2_Authenticate_TYPE_QNAME = new QName("http://www.w3.org/2001/XMLSchema/Server", "Authenticate");
  private CombinedSerializer myServer_Authenticate_RequestStruct__Server__SOAPSerializer;
  private static final QName ns1_authenticate_authenticateResponse_QNAME = new QName("urn:bridalia/iFeedBackSSO/Server", "authenticateResponse");
  private static final QName ns2_AuthenticateResponse_TYPE_QNAME = new QName("http://www.w3.org/2001/XMLSchema/Server", "AuthenticateResponse");
  private CombinedSerializer myServer_Authenticate_ResponseStruct__Server__SOAPSerializer;
  private static final QName ns1_getToken_getToken_QNAME = new QName("urn:bridalia/iFeedBackSSO/Server", "getToken");
  private static final QName ns2_GetToken_TYPE_QNAME = new QName("http://www.w3.org/2001/XMLSchema/Server", "GetToken");
  private CombinedSerializer myServer_GetToken_RequestStruct__Server__SOAPSerializer;
  private static final QName ns1_getToken_getTokenResponse_QNAME = new QName("urn:bridalia/iFeedBackSSO/Server", "getTokenResponse");
  private static final QName ns2_GetTokenResponse_TYPE_QNAME = new QName("http://www.w3.org/2001/XMLSchema/Server", "GetTokenResponse");
  private CombinedSerializer myServer_GetToken_ResponseStruct__Server__SOAPSerializer;
  /**
   * Pairs of prefix and namespace URI, returned by getNamespaceDeclarations, binding "ns0" to the
   * namespace of the four struct types.
   */
  private static final String[] myNamespace_declarations = { "ns0", "http://www.w3.org/2001/XMLSchema/Server" };
  /**
   * An empty array, so getUnderstoodHeaders declares no SOAP header as understood.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
  /**
   * These four Class fields start null and are filled by initialize through loadClass on first
   * use, then reused.
   */
  static Class class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_ResponseStruct;
  static Class class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_RequestStruct;
  static Class class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_RequestStruct;
  static Class class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_ResponseStruct;
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the same
   * message, so it can be called inside the conditional expressions in initialize.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * The registry must be built and handed to the base class first, because initialize reads its
   * serializers back from super.internalTypeMappingRegistry.
   */
  public Server_Tie() throws Exception {
    super(new Server_SerializerRegistry().getRegistry());
    initialize(super.internalTypeMappingRegistry);
  }
  
  /**
   * Reads the authenticate element with the request struct serializer and stores the value as the
   * request body, under the operation's element name, where invoke_authenticate picks it up.
   */
  private void deserialize_authenticate(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    Object parameters = myServer_Authenticate_RequestStruct__Server__SOAPSerializer.deserialize(ns1_authenticate_authenticate_QNAME, reader, context);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_authenticate_authenticate_QNAME);
    bodyBlock.setValue(parameters);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Same as deserialize_authenticate, but with the getToken request serializer and element name.
   */
  private void deserialize_getToken(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    Object parameters = myServer_GetToken_RequestStruct__Server__SOAPSerializer.deserialize(ns1_getToken_getToken_QNAME, reader, context);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getToken_getToken_QNAME);
    bodyBlock.setValue(parameters);
    state.getRequest().setBody(bodyBlock);
  }
  
  protected String[] getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  }
  
  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  }
  
  /**
   * Each lookup uses the SOAP encoding URI, the Java class and the XML type QName. These must
   * match the triples registered in Server_SerializerRegistry for the lookup to return those
   * serializers.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception {
    myServer_Authenticate_ResponseStruct__Server__SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_ResponseStruct == null ? (class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_ResponseStruct = loadClass("com.bridalia.iFeedBack.singlesignon.Server_Authenticate_ResponseStruct")) : class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_ResponseStruct, ns2_AuthenticateResponse_TYPE_QNAME);
    

    myServer_Authenticate_RequestStruct__Server__SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_RequestStruct == null ? (class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_RequestStruct = loadClass("com.bridalia.iFeedBack.singlesignon.Server_Authenticate_RequestStruct")) : class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_RequestStruct, ns2_Authenticate_TYPE_QNAME);
    

    myServer_GetToken_RequestStruct__Server__SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_RequestStruct == null ? (class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_RequestStruct = loadClass("com.bridalia.iFeedBack.singlesignon.Server_GetToken_RequestStruct")) : class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_RequestStruct, ns2_GetToken_TYPE_QNAME);
    

    myServer_GetToken_ResponseStruct__Server__SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_ResponseStruct == null ? (class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_ResponseStruct = loadClass("com.bridalia.iFeedBack.singlesignon.Server_GetToken_ResponseStruct")) : class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_ResponseStruct, ns2_GetTokenResponse_TYPE_QNAME);
  }
  

  private void invoke_authenticate(StreamingHandlerState state)
    throws Exception
  {
    // The deserializer may return a SOAPDeserializationState holding the object rather than the
    // object itself, so both forms are unwrapped to the request struct below.
    Object _parameters = state.getRequest().getBody().getValue();
    Server_Authenticate_RequestStruct _myParams;
    if (_parameters instanceof SOAPDeserializationState) {
      _myParams = (Server_Authenticate_RequestStruct)((SOAPDeserializationState)_parameters).getInstance();
    } else {
      _myParams = (Server_Authenticate_RequestStruct)_parameters;
    }
    // getTarget() must be a Server, or this cast throws ClassCastException. The struct's single
    // string is the only argument passed.
    boolean result = ((Server)getTarget()).authenticate(_myParams.getString_1());
    Server_Authenticate_ResponseStruct _myResponse = new Server_Authenticate_ResponseStruct();
    _myResponse.setResult(result);
    // The response element is named authenticateResponse, and the serializer is set on the block
    // so the response is written with the response struct serializer.
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_authenticate_authenticateResponse_QNAME);
    
    bodyBlock.setValue(_myResponse);
    bodyBlock.setSerializer(myServer_Authenticate_ResponseStruct__Server__SOAPSerializer);
    state.getResponse().setBody(bodyBlock);
  }
  

  private void invoke_getToken(StreamingHandlerState state)
    throws Exception
  {
    Object _parameters = state.getRequest().getBody().getValue();
    Server_GetToken_RequestStruct _myParams;
    if (_parameters instanceof SOAPDeserializationState) {
      _myParams = (Server_GetToken_RequestStruct)((SOAPDeserializationState)_parameters).getInstance();
    } else {
      _myParams = (Server_GetToken_RequestStruct)_parameters;
    }
    // The two struct strings are passed in order, getString_1 first, then getString_2. The
    // returned string is stored as the response struct's result.
    String result = ((Server)getTarget()).getToken(_myParams.getString_1(), _myParams.getString_2());
    Server_GetToken_ResponseStruct _myResponse = new Server_GetToken_ResponseStruct();
    _myResponse.setResult(result);
    // The response is written under the getTokenResponse element name using the cached getToken
    // response serializer.
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getToken_getTokenResponse_QNAME);
    
    bodyBlock.setValue(_myResponse);
    bodyBlock.setSerializer(myServer_GetToken_ResponseStruct__Server__SOAPSerializer);
    state.getResponse().setBody(bodyBlock);
  }
  

  /**
   * Compares the full qualified name, namespace and local part, of the first body element. For
   * example, {urn:bridalia/iFeedBackSSO/Server}getToken sets code 1. Any other name is rejected
   * here, before anything is deserialized.
   */
  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    if (bodyReader.getName().equals(ns1_authenticate_authenticate_QNAME)) {
      state.getRequest().setOperationCode(authenticate_OPCODE);
    } else if (bodyReader.getName().equals(ns1_getToken_getToken_QNAME)) {
      state.getRequest().setOperationCode(getToken_OPCODE);
    } else {
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }
  }
  

  /**
   * Dispatches on the code set by peekFirstBodyElement. The default branch is reached only for a
   * code other than 0 or 1.
   */
  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    switch (state.getRequest().getOperationCode())
    {
    case authenticate_OPCODE: 
      invoke_authenticate(state);
      break;
    case getToken_OPCODE: 
      invoke_getToken(state);
      break;
    default: 
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
    
  }
  

  /**
   * Uses the same codes as processingHook, so each operation is deserialized with the serializer
   * that matches the struct its invoke method casts to.
   */
  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception
  {
    switch (state.getRequest().getOperationCode())
    {
    case authenticate_OPCODE: 
      deserialize_authenticate(bodyReader, context, state);
      break;
    case getToken_OPCODE: 
      deserialize_getToken(bodyReader, context, state);
      break;
    default: 
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
    
  }
}
