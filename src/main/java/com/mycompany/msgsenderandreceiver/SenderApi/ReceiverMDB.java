/*
 * Consumes messages from the queue configured as queue/TestQueue, the same queue name SenderImpl
 * sends to, and only logs that each one arrived and whether its object payload is null; the
 * payload is not used further. A JMSException while reading the payload is logged and not
 * rethrown, so onMessage returns normally.
 */
package com.mycompany.msgsenderandreceiver.SenderApi;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.apache.log4j.Logger;

@MessageDriven(activationConfig = {
    @ActivationConfigProperty(propertyName = "destinationType",
            propertyValue = "javax.jms.Queue"),
    @ActivationConfigProperty(propertyName = "destination",
            propertyValue = "queue/TestQueue")
})
public class ReceiverMDB implements MessageListener {

    private static final Logger logger = Logger.getLogger(ReceiverMDB.class);

    public void onMessage(Message message) {

        try {
            logger.debug("Message received");
            System.out.println("Message received");

            // The cast assumes every message on this queue is an ObjectMessage; any other type
            // throws ClassCastException, which the catch below does not handle.
            ObjectMessage om = (ObjectMessage) message;

            if (om.getObject() == null) {
                System.out.println("OBJECT IS NULL!");
                logger.debug("OBJECT IS NULL!");
            }
        } catch (JMSException ex) {
            System.out.println("Exception");
            logger.error("Cannot read the message", ex);
        }
    }
}
