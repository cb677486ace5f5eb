/*
 * Remote business interface through which clients hand a Serializable payload to SenderImpl for
 * queuing.
 */
package com.mycompany.msgsenderandreceiver.SenderApi;

import java.io.Serializable;

import javax.ejb.Remote;

@Remote
public interface SenderApi {

    public void sendMessage(Serializable data);

}
