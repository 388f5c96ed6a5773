package com.bridalia.iFeedBack.singlesignon;

/**
 * Parameters of getToken: String_1 is the user name and String_2 the password.
 */
public class Server_GetToken_RequestStruct {
  protected String string_1;
  protected String string_2;
  
  public Server_GetToken_RequestStruct() {
  }
  
  public String getString_1() {
    return string_1;
  }
  
  public void setString_1(String string_1) {
    this.string_1 = string_1;
  }
  
  public String getString_2() {
    return string_2;
  }
  
  public void setString_2(String string_2) {
    this.string_2 = string_2;
  }
}
