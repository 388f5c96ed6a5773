package com.bridalia.iFeedBack.singlesignon;

/**
 * Result of getToken: the issued token, or null when the user and password do not match.
 */
public class Server_GetToken_ResponseStruct {
  protected String result;
  
  public Server_GetToken_ResponseStruct() {
  }
  
  public String getResult() {
    return result;
  }
  
  public void setResult(String result) {
    this.result = result;
  }
}
