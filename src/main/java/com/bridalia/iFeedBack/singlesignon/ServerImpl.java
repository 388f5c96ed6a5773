package com.bridalia.iFeedBack.singlesignon;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Target of Server_Tie, named as the implementation in the runtime descriptor. Users and their
 * passwords are read once from users.properties on the class path. getToken issues a random token
 * to a user whose password matches, and authenticate accepts exactly the tokens issued since this
 * instance was created.
 */
public class ServerImpl implements Server {
  private final Properties users = new Properties();
  private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
  private final SecureRandom random = new SecureRandom();
  
  public ServerImpl() throws IOException {
    try (InputStream in = ServerImpl.class.getResourceAsStream("/users.properties")) {
      if (in == null) {
        throw new IOException("users.properties is not on the class path");
      }
      users.load(in);
    }
  }
  
  public boolean authenticate(String token) {
    return token != null && issuedTokens.contains(token);
  }
  
  /**
   * Returns null for an unknown user or a wrong or empty password; the response then carries a
   * nil result.
   */
  public String getToken(String user, String password) {
    String expected = user == null ? null : users.getProperty(user);
    if (expected == null || expected.isEmpty() || !expected.equals(password)) {
      return null;
    }
    byte[] bytes = new byte[32];
    random.nextBytes(bytes);
    String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    issuedTokens.add(token);
    return token;
  }
}
