/*
 * Signals, as an IOException, that NetworkClient found no connection and sent nothing.
 */
package ai.zalmeza.employee.network;

import java.io.IOException;

public class NetworkNotConnectedException extends IOException {

  public NetworkNotConnectedException(String message) {
    super(message);
  }

}
