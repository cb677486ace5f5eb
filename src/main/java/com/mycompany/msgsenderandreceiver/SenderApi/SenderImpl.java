/*
 * Stateless bean that puts each payload it is given onto the injected queue as a JMS
 * ObjectMessage. Each call opens its own connection and session, sends one message and closes both
 * in finally, so no JMS resources are held between calls. Any failure is logged and rethrown as
 * EJBException.
 */
package com.mycompany.msgsenderandreceiver.SenderApi;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;

import org.apache.log4j.Logger;

@Stateless
public class SenderImpl implements SenderApi {

    protected static final Logger logger = Logger.getLogger(SenderImpl.class);

    /**
     * Both resources are injected by the container from these JNDI names before any business
     * method runs.
     */
    @Resource(mappedName = "java:/ConnectionFactory")
    private ConnectionFactory factory;
    @Resource(mappedName = "java:/queue/TestQueue")
    private Queue testQueue;

    @Resource
    SessionContext sessionContext;

    @Override
    public void sendMessage(Serializable data) {
        sendMessageToQueue(data);
    }

    protected void sendMessageToQueue(Serializable data) {


        logger.info("sending message to queue");

        Connection connection = null;
        Session session = null;
        MessageProducer messageProducer = null;
        try {
            connection = factory.createConnection();
            // A non-transacted session, so the send takes effect at once rather than on a commit.
            session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            messageProducer = session.createProducer(testQueue);

            // These only hint that the provider may skip generating a message id and timestamp;
            // receivers cannot rely on either being set.
            messageProducer.setDisableMessageID(true);
            messageProducer.setDisableMessageTimestamp(true);

            ObjectMessage objectMessage = session.createObjectMessage();
            objectMessage.setObject(data);

            // non-persistent delivery with the highest priority (9)
            messageProducer.send(objectMessage, DeliveryMode.NON_PERSISTENT,
                    9, messageProducer.getTimeToLive());

        } catch (Exception jmse) {
            // Any exception, not only JMSException, is logged and wrapped; EJBException is
            // unchecked, so callers of sendMessage need not declare it.
            logger.error("JMS message sending failed ", jmse);
            throw new EJBException("JMS message sending failed", jmse);
        } finally {
            // The session is closed before the connection, and closing it also closes the
            // producer. Each close has its own try, so a failure in one still lets the other run
            // and does not replace an exception thrown from the try block.
            if (session != null) {
                try {
                    session.close();
                } catch (Exception e) {
                    logger.warn("Cannot close session", e);
                }
            }
            if (connection != null) {
                try {
                    connection.close();
                } catch (Exception jmsex) {
                    logger.warn("Failed to close JMS Connection", jmsex);
                }
            }
        }
    }
}
