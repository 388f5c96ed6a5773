/*
 * Converts between Server_GetToken_RequestStruct and its SOAP-encoded XML form. initialize must
 * run first, because it sets the one string serializer that both members share. Reading and
 * writing both go through String_1 then String_2 in that fixed order. For example, a body holding
 * String_2 before String_1 fails at the first name check instead of swapping user and password.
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
 * SOAP encoding serializer for the getToken request: the members String_1 (user) and String_2
 * (password), both xsd:string and in that order.
 */
public class Server_GetToken_RequestStruct__Server__SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns1_String_2_QNAME = new QName("", "String_2");
  private static final QName ns2_string_TYPE_QNAME = new QName("http://www.w3.org/2001/XMLSchema", "string");
  private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  
  public Server_GetToken_RequestStruct__Server__SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // One serializer covers both members since both are xsd:string under the SOAP encoding style.
    myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
  }
  
  /**
   * Each member deserializer checks its element name, so a missing, misnamed or extra member
   * fails the request.
   */
  protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    Server_GetToken_RequestStruct instance = new Server_GetToken_RequestStruct();
    // Steps into the struct so the reader sits on String_1, the user name.
    reader.nextElementContent();
    instance.setString_1((String)myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context));
    // Advances past the user element to String_2, the password; skipping this step would leave the
    // reader on the element just consumed.
    reader.nextElementContent();
    instance.setString_2((String)myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context));
    reader.nextElementContent();
    // Only two members are allowed, so the reader must now be at the struct's end tag.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }
  
  protected void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    Server_GetToken_RequestStruct instance = (Server_GetToken_RequestStruct)obj;
    // User is written before password, in the same order that doDeserialize reads them.
    myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
  }
}
