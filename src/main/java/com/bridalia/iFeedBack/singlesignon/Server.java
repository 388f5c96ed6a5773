package com.bridalia.iFeedBack.singlesignon;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Service endpoint interface of the "Server" port. Server_Tie casts its target to this type and
 * calls one of these methods for each request.
 */
public interface Server extends Remote {
  boolean authenticate(String token) throws RemoteException;
  
  String getToken(String user, String password) throws RemoteException;
}
