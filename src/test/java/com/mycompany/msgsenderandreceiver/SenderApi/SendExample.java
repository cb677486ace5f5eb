package com.mycompany.msgsenderandreceiver.SenderApi;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import com.mycompany.msgsenderandreceiver.data.OrganisationTetraDTO;

/**
 * Starts the beans in the embeddable EJB container and sends one organisation per argument (an
 * identifier such as 1-2-3; "null" sends a null payload), for ReceiverMDB to take off the queue.
 */
public class SendExample {

    @EJB
    private SenderApi sender;

    public static void main(String[] args) throws Exception {
        EJBContainer container = EJBContainer.createEJBContainer();
        try {
            SendExample example = new SendExample();
            // Binding this object under "inject" makes the container fill its @EJB field; without
            // it sender stays null.
            container.getContext().bind("inject", example);
            for (String identifier : args) {
                // Only the exact text "null" sends a null payload; any other argument becomes an
                // organisation identifier.
                example.sender.sendMessage("null".equals(identifier) ? null : new OrganisationTetraDTO(identifier));
            }
            // give the receiver a moment to take the messages off the queue
            Thread.sleep(2000);
        } finally {
            // In finally so the container shuts down even when a send throws.
            container.close();
        }
    }
}
