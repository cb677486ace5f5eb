/*
 * Exercises the field-by-field comparison of the DTOs. isEqual compares the receiver with another
 * instance, getModifiedFields then lists the names of the fields that differed, and
 * isViewCorFieldModified reports whether one of those fields is in the set it checks. Here dxt,
 * mnemonic and organisationIdentifier set that flag, while districtCollection alone does not. An
 * optional false flag brings fields into the comparison that the default call ignores.
 */
package com.mycompany.msgsenderandreceiver.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ChangeDetectionTest {

    @Test
    public void changedFieldsAreFoundThroughNestedDtosAndCollections() {
        TalkGroupDTO before = talkGroup("100", 1, "D1", "D2");
        // The districts are the same two in the opposite order, and creator differs as well, yet
        // only dxt and mnemonic are reported: collection order and creator do not count as
        // changes.
        TalkGroupDTO after = talkGroup("100", 2, "D2", "D1");
        after.setMnemonic("NEW");
        after.setCreator("someone else");
        // getModifiedFields is read from the receiver after isEqual, so the comparison records its
        // result on the object it was called on, not on the argument.
        assertFalse(after.isEqual(before));
        // Both sides are turned into sets because the order of the reported names is not fixed by
        // this test.
        assertEquals(new HashSet<>(Arrays.asList("dxt", "mnemonic")), new HashSet<>(after.getModifiedFields()));
        assertTrue(after.isViewCorFieldModified());

        // Same dxt and no mnemonic, but D3 replaces D2, so the collection itself is reported, and
        // that change alone leaves isViewCorFieldModified false.
        after = talkGroup("100", 1, "D1", "D3");
        assertFalse(after.isEqual(before));
        assertEquals(Arrays.asList("districtCollection"), after.getModifiedFields());
        assertFalse(after.isViewCorFieldModified());

        OrganisationTetraDTO organisation = new OrganisationTetraDTO("1-2");
        OrganisationTetraDTO renamed = new OrganisationTetraDTO("1-2");
        renamed.setMnemonic("ORG");
        // The modifier differs too, but only mnemonic is reported.
        renamed.setModifier("someone");
        assertFalse(renamed.isEqual(organisation));
        assertEquals(Arrays.asList("mnemonic"), renamed.getModifiedFields());
        assertTrue(renamed.isViewCorFieldModified());
    }

    @Test
    public void inheritedFieldsAreCompared() {
        OrganisationTetraDTO organisation = new OrganisationTetraDTO("1-2");
        assertFalse(organisation.isEqual(new OrganisationTetraDTO("1-3")));
        assertTrue(organisation.getModifiedFields().contains("organisationIdentifier"));
        assertTrue(organisation.isViewCorFieldModified());
    }

    @Test
    public void collectionsOfOtherElementsAreComparedWithoutThrowing() {
        // Each group has an empty district list; c differs from a in both ssi and mnemonic, and
        // both names are reported.
        TalkGroupDTO a = talkGroup("1", 1);
        TalkGroupDTO b = talkGroup("2", 1);
        TalkGroupDTO c = talkGroup("3", 1);
        c.setMnemonic("M");
        assertFalse(a.isEqual(b));
        assertFalse(c.isEqual(a));
        assertEquals(new HashSet<>(Arrays.asList("ssi", "mnemonic")), new HashSet<>(c.getModifiedFields()));
    }

    @Test
    public void cddExcludedFieldsCountOnlyWhenAskedFor() {
        // By default a changed name does not make two groups unequal; passing false to isEqual or
        // getModifiedFields brings name into the comparison.
        TalkGroupDTO named = talkGroup("1", 1);
        named.setName("other name");
        assertTrue(named.isEqual(talkGroup("1", 1)));
        assertFalse(named.isEqual(talkGroup("1", 1), false));
        assertEquals(Arrays.asList("name"), named.getModifiedFields(false));
    }

    @Test
    public void nullAndOtherClassesAreNeverEqual() {
        TalkGroupDTO group = talkGroup("1", 1);
        assertFalse(group.isEqual(null));
        assertFalse(group.isEqual(new DistrictDTO()));
        assertEquals(0, group.getModifiedFieldCount(false));
    }

    /**
     * Builds a group with the given ssi, a DxtDTO holding only the dxtId, and one DistrictDTO per
     * id, each with a null first argument; no ids give an empty list.
     */
    private static TalkGroupDTO talkGroup(String ssi, int dxtId, String... districtIds) {
        TalkGroupDTO group = new TalkGroupDTO();
        group.setSsi(ssi);
        DxtDTO dxt = new DxtDTO();
        dxt.setDxtId(dxtId);
        group.setDxt(dxt);
        DistrictDTO[] districts = new DistrictDTO[districtIds.length];
        for (int i = 0; i < districtIds.length; i++) {
            districts[i] = new DistrictDTO(null, districtIds[i], "district");
        }
        group.setDistrictCollection(Arrays.asList(districts));
        return group;
    }
}
