/*
 * Builds the type mapping registry that the server tie is constructed with. It starts from the
 * standard registry and registers four struct serializers in its SOAP encoding mapping, one for
 * each request and response struct class. Each serializer is registered under its Java class and
 * XML type QName, and one object serves as both serializer and deserializer. getRegistry creates
 * new serializer objects on every call.
 */
package jaxrpc.generated.server;

import com.bridalia.iFeedBack.singlesignon.Server_Authenticate_RequestStruct__Server__SOAPSerializer;
import com.bridalia.iFeedBack.singlesignon.Server_Authenticate_ResponseStruct__Server__SOAPSerializer;
import com.bridalia.iFeedBack.singlesignon.Server_GetToken_RequestStruct__Server__SOAPSerializer;
import com.bridalia.iFeedBack.singlesignon.Server_GetToken_ResponseStruct__Server__SOAPSerializer;
import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class Server_SerializerRegistry implements SerializerConstants {

/**
 * These Class fields start null and are filled through loadClass the first time getRegistry needs
 * each class.
 */
static Class class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_RequestStruct;
static Class class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_ResponseStruct;
static Class class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_RequestStruct;
static Class class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_ResponseStruct;

    /**
     * Rethrows a missing class as NoClassDefFoundError with the exception's message, so the
     * conditional expressions in getRegistry need no checked handling.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    public TypeMappingRegistry getRegistry() {

        // The standard registry supplies the built-in type mappings. Only the SOAP encoding
        // mapping is extended, so the four structs are registered for that encoding alone.
        TypeMappingRegistry registry = 
            BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping = 
            registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");


        QName qname = new QName("http://www.w3.org/2001/XMLSchema/Server", "GetToken");
        // The QName given to this serializer is the same one registered for it below, and the same
        // pair the tie looks up in its initialize method.
        CombinedSerializer _myServer_GetToken_RequestStruct__Server__SOAPSerializer = new Server_GetToken_RequestStruct__Server__SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        
        // The wrapper, not the inner struct serializer, is what gets registered, so lookups on
        // this class and QName return the wrapper.
        CombinedSerializer _ser_Server_GetToken_RequestStruct = 
            new ReferenceableSerializerImpl(false, _myServer_GetToken_RequestStruct__Server__SOAPSerializer);
        registerSerializer(mapping, class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_RequestStruct == null ? (class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_RequestStruct = loadClass("com.bridalia.iFeedBack.singlesignon.Server_GetToken_RequestStruct")) : class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_RequestStruct, qname, _ser_Server_GetToken_RequestStruct);
        
        // Same pattern for the getToken response struct, under the GetTokenResponse type name.
        QName qname_1 = new QName("http://www.w3.org/2001/XMLSchema/Server", "GetTokenResponse");
        CombinedSerializer _myServer_GetToken_ResponseStruct__Server__SOAPSerializer = new Server_GetToken_ResponseStruct__Server__SOAPSerializer(qname_1, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        
        CombinedSerializer _ser_Server_GetToken_ResponseStruct = 
            new ReferenceableSerializerImpl(false, _myServer_GetToken_ResponseStruct__Server__SOAPSerializer);
        registerSerializer(mapping, class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_ResponseStruct == null ? (class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_ResponseStruct = loadClass("com.bridalia.iFeedBack.singlesignon.Server_GetToken_ResponseStruct")) : class$com$bridalia$iFeedBack$singlesignon$Server_GetToken_ResponseStruct, qname_1, _ser_Server_GetToken_ResponseStruct);
        
        // Same pattern for the authenticate request struct, under the Authenticate type name.
        QName qname_2 = new QName("http://www.w3.org/2001/XMLSchema/Server", "Authenticate");
        CombinedSerializer _myServer_Authenticate_RequestStruct__Server__SOAPSerializer = new Server_Authenticate_RequestStruct__Server__SOAPSerializer(qname_2, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        
        CombinedSerializer _ser_Server_Authenticate_RequestStruct = 
            new ReferenceableSerializerImpl(false, _myServer_Authenticate_RequestStruct__Server__SOAPSerializer);
        registerSerializer(mapping, class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_RequestStruct == null ? (class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_RequestStruct = loadClass("com.bridalia.iFeedBack.singlesignon.Server_Authenticate_RequestStruct")) : class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_RequestStruct, qname_2, _ser_Server_Authenticate_RequestStruct);
        
        // Same pattern for the authenticate response struct, under the AuthenticateResponse type
        // name.
        QName qname_3 = new QName("http://www.w3.org/2001/XMLSchema/Server", "AuthenticateResponse");
        CombinedSerializer _myServer_Authenticate_ResponseStruct__Server__SOAPSerializer = new Server_Authenticate_ResponseStruct__Server__SOAPSerializer(qname_3, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        
        CombinedSerializer _ser_Server_Authenticate_ResponseStruct = 
            new ReferenceableSerializerImpl(false, _myServer_Authenticate_ResponseStruct__Server__SOAPSerializer);
        registerSerializer(mapping, class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_ResponseStruct == null ? (class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_ResponseStruct = loadClass("com.bridalia.iFeedBack.singlesignon.Server_Authenticate_ResponseStruct")) : class$com$bridalia$iFeedBack$singlesignon$Server_Authenticate_ResponseStruct, qname_3, _ser_Server_Authenticate_ResponseStruct);

        // The returned registry contains the standard mappings plus these four entries.
        return registry;
    }

    /**
     * The same object is wrapped in both singleton factories, so serializing and deserializing a
     * type share one instance. The cast to Deserializer holds for the CombinedSerializer values
     * passed from getRegistry.
     */
    private static void registerSerializer(TypeMapping m, Class type, QName qName, Serializer ser) {
        m.register(type, qName, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
}
