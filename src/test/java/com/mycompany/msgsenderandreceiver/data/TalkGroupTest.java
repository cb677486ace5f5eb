/*
 * Checks TalkGroupDTO's derived values: the private district created on demand, the display text,
 * the GSSI read from the ssi string, and the copies made of its dates.
 */
package com.mycompany.msgsenderandreceiver.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.Test;

public class TalkGroupTest {

    @Test
    public void talkGroupGetsItsPrivateDistrictAndDisplayText() {
        TalkGroupDTO group = new TalkGroupDTO();
        group.setSsi("1001");
        group.setMnemonic("FIRE");
        OrganisationTetraDTO organisation = new OrganisationTetraDTO("1-2");
        group.setOrganisation(organisation);
        // With none set, the district is created with core site info 0, status 1, the group's own
        // organisation object and a name of the mnemonic, an underscore and a second value that is
        // null here.
        DistrictDTO district = group.getPrivateDistrict();
        assertEquals(Short.valueOf((short) 0), district.getWholeAreaCoreSiteInfo());
        assertEquals(1, district.getStatus());
        assertEquals("FIRE_null", district.getName());
        assertSame(organisation, district.getOrganisation());
        // Display text is the mnemonic followed by the ssi in brackets, and the GSSI is the ssi as
        // an int.
        assertEquals("FIRE (1001)", group.toString());
        assertEquals(1001, group.getGssi());
    }

    @Test
    public void privateDistrictKeepsWhatIsSet() {
        TalkGroupDTO group = new TalkGroupDTO();
        group.setOrganisation(new OrganisationTetraDTO("1-2"));
        OrganisationTetraDTO owner = new OrganisationTetraDTO("3");
        DistrictDTO district = new DistrictDTO(1, "D1", "own name");
        district.setWholeAreaCoreSiteInfo((short) 2);
        district.setStatus((short) 3);
        district.setOrganisation(owner);
        group.setPrivateDistrict(district);
        // A district that is already set keeps all four values through preparePrivateDistrict, so
        // the defaults seen above are not forced onto it.
        group.preparePrivateDistrict();
        assertEquals(Short.valueOf((short) 2), district.getWholeAreaCoreSiteInfo());
        assertEquals(3, district.getStatus());
        assertEquals("own name", district.getName());
        assertSame(owner, district.getOrganisation());
    }

    @Test
    public void displayTextLeavesOutABlankMnemonic() {
        TalkGroupDTO group = new TalkGroupDTO();
        group.setSsi("1001");
        assertEquals("1001", group.toString());
        // A blank mnemonic is treated like a missing one, leaving just the ssi.
        group.setMnemonic("  ");
        assertEquals("1001", group.toString());
    }

    @Test
    public void gssiOfANonNumberSsiThrows() {
        TalkGroupDTO group = new TalkGroupDTO();
        // A null ssi throws NumberFormatException as well, the same type as for non-numeric text,
        // as Integer.parseInt does.
        for (String ssi : new String[] {"abc", null}) {
            group.setSsi(ssi);
            try {
                group.getGssi();
                fail(ssi);
            } catch (NumberFormatException expected) {
                // not a number
            }
        }
    }

    @Test
    public void datesAreCopiedInAndOut() {
        TalkGroupDTO group = new TalkGroupDTO();
        Date lifeTime = new Date(1000);
        group.setLifeTime(lifeTime);
        group.setCreationTime(lifeTime);
        lifeTime.setTime(2000);
        group.getLifeTime().setTime(3000);
        group.getCreationTime().setTime(3000);
        assertEquals(new Date(1000), group.getLifeTime());
        assertEquals(new Date(1000), group.getCreationTime());
    }
}
