package com.bridalia.iFeedBack.singlesignon;

/**
 * Result of authenticate: true when the token was issued by this server.
 */
public class Server_Authenticate_ResponseStruct {
  protected boolean result;
  
  public Server_Authenticate_ResponseStruct() {
  }
  
  public boolean isResult() {
    return result;
  }
  
  public void setResult(boolean result) {
    this.result = result;
  }
}
