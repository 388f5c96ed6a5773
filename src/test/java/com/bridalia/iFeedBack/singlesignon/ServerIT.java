/*
 * Checks the deployed service over plain HTTP: post wraps an operation element in an rpc/encoded
 * envelope, sends it, and parses the reply into a namespace-aware DOM. getTokenResult and result
 * pick out the result element, and getToken also requires that element to be non-nil. The tests
 * rely on the sample users alice/wonderland and bob/builder in users.properties, and on the port
 * given in the it.port system property.
 */
package com.bridalia.iFeedBack.singlesignon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Posts rpc/encoded SOAP 1.1 envelopes to the service that the build started in Jetty, so each
 * request goes through JAXRPCServlet, the runtime descriptor, Server_Tie, the serializers and
 * ServerImpl.
 */
public class ServerIT {
  /**
   * Namespace of the nil attribute that marks a null result.
   */
  private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

  @Test
  public void getTokenIssuesATokenToASampleUser() throws Exception {
    assertFalse(getToken("alice", "wonderland").isEmpty());
  }

  @Test
  public void authenticateAcceptsAnIssuedToken() throws Exception {
    // The token from a real login is placed in String_1, so only a token this server issued is
    // expected to return true.
    assertEquals("true", result(post("<ns1:authenticate><String_1>" + getToken("bob", "builder") + "</String_1></ns1:authenticate>")).getTextContent());
  }

  // The rules that the two jobs rest on.

  @Test
  public void getTokenWithAWrongPasswordGetsANilResult() throws Exception {
    // "builder" is bob's password, not alice's, so the login fails and the null token shows up as
    // xsi:nil="1".
    assertEquals("1", getTokenResult("alice", "builder").getAttributeNS(XSI, "nil"));
  }

  @Test
  public void authenticateRefusesATokenNeverIssued() throws Exception {
    // "forged" was never issued by this server, so authenticate must answer false.
    assertEquals("false", result(post("<ns1:authenticate><String_1>forged</String_1></ns1:authenticate>")).getTextContent());
  }

  @Test
  public void anUnknownOperationGetsAClientFault() throws Exception {
    Document response = post("<ns1:logout><String_1>alice</String_1></ns1:logout>");
    assertEquals("env:Client", response.getElementsByTagName("faultcode").item(0).getTextContent());
    String faultstring = response.getElementsByTagName("faultstring").item(0).getTextContent();
    // The fault string names the unknown operation by its namespace and local name.
    assertTrue(faultstring, faultstring.contains("unrecognized operation: {urn:bridalia/iFeedBackSSO/Server}logout"));
  }

  private static String getToken(String user, String password) throws Exception {
    Element result = getTokenResult(user, password);
    // DOM returns an empty string for an absent attribute, so this asserts that the result is not
    // nil.
    assertEquals("", result.getAttributeNS(XSI, "nil"));
    return result.getTextContent();
  }

  private static Element getTokenResult(String user, String password) throws Exception {
    return result(post("<ns1:getToken><String_1>" + user + "</String_1><String_2>" + password + "</String_2></ns1:getToken>"));
  }

  private static Element result(Document response) {
    // Takes the first element named result, which is the unqualified member inside the operation's
    // response.
    return (Element)response.getElementsByTagName("result").item(0);
  }

  private static Document post(String operation) throws Exception {
    String envelope = "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
      + " xmlns:ns1=\"urn:bridalia/iFeedBackSSO/Server\""
      + " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
      + "<env:Body>" + operation + "</env:Body></env:Envelope>";
    // If it.port is unset, the URL gets the text "null" as its port and the connection fails.
    HttpURLConnection connection = (HttpURLConnection)new URL("http://localhost:" + System.getProperty("it.port") + "/Server").openConnection();
    connection.setRequestMethod("POST");
    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    connection.setRequestProperty("SOAPAction", "\"\"");
    connection.setDoOutput(true);
    try (OutputStream out = connection.getOutputStream()) {
      out.write(envelope.getBytes(StandardCharsets.UTF_8));
    }
    // A SOAP fault comes back with status 500, and its envelope is in the error stream.
    try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness is needed for getAttributeNS to match the nil attribute by XSI.
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(in);
    }
  }
}
