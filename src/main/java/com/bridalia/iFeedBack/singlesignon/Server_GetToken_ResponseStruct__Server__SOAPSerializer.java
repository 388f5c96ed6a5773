/*
 * Converts between Server_GetToken_ResponseStruct and its SOAP-encoded XML form. The runtime calls
 * initialize first to fill the string serializer field. Reading steps into the struct, decodes the
 * single result element and requires the struct to close. Writing passes the result, which may be
 * null, to the same member serializer.
 */
package com.bridalia.iFeedBack.singlesignon;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * SOAP encoding serializer for the getToken response: the one member result, xsd:string. A null
 * token is written as a nil result.
 */
public class Server_GetToken_ResponseStruct__Server__SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  private static final QName ns1_result_QNAME = new QName("", "result");
  private static final QName ns2_string_TYPE_QNAME = new QName("http://www.w3.org/2001/XMLSchema", "string");
  private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  
  public Server_GetToken_ResponseStruct__Server__SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Looks up the SOAP-encoding serializer for a Java String as xsd:string once for this
    // instance.
    myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
  }
  
  protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    Server_GetToken_ResponseStruct instance = new Server_GetToken_ResponseStruct();
    reader.nextElementContent();
    // The token comes back as a String, which is cast and stored without any check on its content.
    instance.setResult((String)myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context));
    reader.nextElementContent();
    // Any element after result makes this end-of-struct check throw.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }
  
  protected void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    Server_GetToken_ResponseStruct instance = (Server_GetToken_ResponseStruct)obj;
    // The result is handed over as is, so a failed login's null result reaches the member
    // serializer unchanged.
    myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
  }
}
