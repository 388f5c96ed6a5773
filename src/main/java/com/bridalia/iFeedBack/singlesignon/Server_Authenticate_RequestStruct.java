package com.bridalia.iFeedBack.singlesignon;

/**
 * Parameters of authenticate: String_1 is the token to check.
 */
public class Server_Authenticate_RequestStruct {
  protected String string_1;
  
  public Server_Authenticate_RequestStruct() {
  }
  
  public String getString_1() {
    return string_1;
  }
  
  public void setString_1(String string_1) {
    this.string_1 = string_1;
  }
}
