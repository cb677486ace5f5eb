/*
 * Starts the embeddable EJB container, binds this test instance under "inject" so the container
 * fills in the SenderApi field, and sends three payloads, the last of them null. System.out is
 * swapped for a buffer just before sending so that the lines the receiver prints can be counted.
 * The test polls that buffer until the expected lines appear or 20 seconds pass, then closes the
 * container, restores System.out and checks the counts.
 */
package com.mycompany.msgsenderandreceiver.SenderApi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import org.junit.Test;

import com.mycompany.msgsenderandreceiver.data.OrganisationTetraDTO;
import com.mycompany.msgsenderandreceiver.data.TalkGroupDTO;

/**
 * Sends through the SenderApi that the EJB container hands out, and reads what ReceiverMDB prints.
 */
public class SenderReceiverTest {

    @EJB
    private SenderApi sender;

    @Test
    public void receiverTakesEachSentMessageOffTheQueue() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        EJBContainer container = EJBContainer.createEJBContainer();
        try {
            container.getContext().bind("inject", this);
            // Output printed before this point, such as container startup, stays on the real
            // console; autoflush makes each println reach the buffer at once, so the polling loop
            // sees it without waiting.
            System.setOut(new PrintStream(printed, true));
            sender.sendMessage(new OrganisationTetraDTO("1-2-3"));
            sender.sendMessage(new TalkGroupDTO());
            sender.sendMessage(null);
            long deadline = System.currentTimeMillis() + 20000;
            // The loop ends as soon as there are three "Message received" lines and one "OBJECT IS
            // NULL!" line, otherwise at the deadline, and the assertions below then report
            // whatever is short.
            while ((count(printed, "Message received") < 3 || count(printed, "OBJECT IS NULL!") < 1)
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
        } finally {
            // Closing the container and restoring System.out happen in finally, so a failed send
            // still leaves the console working for later tests.
            container.close();
            System.setOut(out);
        }
        assertEquals(3, count(printed, "Message received"));
        assertEquals(1, count(printed, "OBJECT IS NULL!"));
        assertEquals(0, count(printed, "Exception"));
    }

    /**
     * Splitting on \R handles both \n and \r\n endings; a line counts only when it equals the text
     * exactly, so extra text on the same line keeps it from matching.
     */
    private static int count(ByteArrayOutputStream printed, String line) {
        int count = 0;
        for (String printedLine : printed.toString().split("\\R")) {
            if (printedLine.equals(line)) {
                count++;
            }
        }
        return count;
    }
}
