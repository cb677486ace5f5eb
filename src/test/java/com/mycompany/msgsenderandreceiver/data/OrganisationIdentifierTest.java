/*
 * Checks OrganisationTetraDTO's dash-separated identifier: up to six numeric levels, with -1 in a
 * level slot marking it unused and the identifier -1 naming the reference organisation. The tests
 * cover parsing and rebuilding, validation, the parent relation, ordering with equals and
 * hashCode, and the lookups of value ranges, parameters and visibilities in the organisation's
 * collections. The helper at the end wraps a parameter id in the two DTOs that getParameter
 * searches.
 */
package com.mycompany.msgsenderandreceiver.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class OrganisationIdentifierTest {

    @Test
    public void identifierIsParsedIntoLevelsAndBuiltBack() {
        OrganisationTetraDTO organisation = new OrganisationTetraDTO("1-2-3");
        // Three given levels fill the first three slots and the rest are -1; the last set level is
        // level 3, with id 3, so node level, node id and level id are all 3.
        assertArrayEquals(new int[] {1, 2, 3, -1, -1, -1}, organisation.getIdentifiersAsArray());
        assertEquals(3, organisation.getNodeLevel());
        assertEquals(3, organisation.getNodeId());
        assertEquals(3, organisation.getLevelId());
        // Trailing -1 levels are left out when the identifier text is built.
        assertEquals("1-2-3", new OrganisationTetraDTO(1, 2, 3, -1, -1, -1).getOrganisationIdentifier());
        organisation.setOrganisationLevel4Id(4);
        // Setting level 4 after parsing extends the text, so the identifier is built from the
        // level values rather than kept as the parsed string.
        assertEquals("1-2-3-4", organisation.getOrganisationIdentifier());
    }

    @Test
    public void referenceOrganisationHasNoLevels() {
        // With no level set, node level is 0 and node and level ids are -1; a single real level
        // such as 7 makes a level 1 organisation.
        OrganisationTetraDTO reference = new OrganisationTetraDTO("-1");
        assertTrue(reference.isRefOrganisation());
        assertFalse(reference.isLevel1Organisation());
        assertEquals("-1", reference.getOrganisationIdentifier());
        assertEquals(0, reference.getNodeLevel());
        assertEquals(-1, reference.getNodeId());
        assertEquals(-1, reference.getLevelId());
        assertTrue(new OrganisationTetraDTO("7").isLevel1Organisation());
    }

    @Test
    public void validationRefusesASeventhLevelAndNonNumbers() throws Exception {
        // Six levels pass both the static check and the constructor with true; seven levels or a
        // non-number make the constructor throw, and the catch accepts any exception type.
        AbstractOrganisationDTO.validateIdentifier("1-2-3-4-5-6");
        assertEquals("1-2-3-4-5-6", new OrganisationTetraDTO("1-2-3-4-5-6", true).getOrganisationIdentifier());
        for (String identifier : new String[] {"1-2-3-4-5-6-7", "1-x"}) {
            try {
                new OrganisationTetraDTO(identifier, true);
                fail(identifier);
            } catch (Exception expected) {
                // refused
            }
        }
    }

    @Test
    public void parentIsAStrictPrefix() {
        OrganisationTetraDTO parent = new OrganisationTetraDTO("1-2");
        // isParentOf needs a strict prefix: the reference organisation is parent of 1-2, but 1-2
        // is not parent of itself, nor of 1-3-4, which differs at level 2, and a child is never
        // parent of its parent.
        assertTrue(parent.isParentOf(new OrganisationTetraDTO("1-2-3")));
        assertTrue(new OrganisationTetraDTO("-1").isParentOf(parent));
        assertFalse(parent.isParentOf(parent));
        assertFalse(parent.isParentOf(new OrganisationTetraDTO("1-3-4")));
        assertFalse(new OrganisationTetraDTO("1-2-3").isParentOf(parent));
    }

    @Test
    public void orderingAndEqualityFollowTheLevels() {
        OrganisationTetraDTO organisation = new OrganisationTetraDTO("1-2");
        // Levels compare in order: at level 2, 2 < 3 puts 1-2 first and 2 > 1 puts it after 1-1-5;
        // 1-2 sorts before 1-2-3, as if the unused -1 ranks below a set level.
        assertTrue(organisation.compareTo(new OrganisationTetraDTO("1-3")) < 0);
        assertTrue(organisation.compareTo(new OrganisationTetraDTO("1-1-5")) > 0);
        assertTrue(organisation.compareTo(new OrganisationTetraDTO("1-2-3")) < 0);
        assertEquals(0, organisation.compareTo(new OrganisationTetraDTO(1, 2, -1, -1, -1, -1)));
        // A null or a non-organisation argument gives -1 instead of throwing.
        assertEquals(-1, organisation.compareTo(null));
        assertEquals(-1, organisation.compareTo("1-2"));
        // The string and the six-int constructors yield equal objects with equal hash codes.
        assertEquals(new OrganisationTetraDTO(1, 2, -1, -1, -1, -1), organisation);
        assertEquals(new OrganisationTetraDTO(1, 2, -1, -1, -1, -1).hashCode(), organisation.hashCode());
        assertFalse(organisation.equals(new OrganisationTetraDTO("1-2-3")));
        assertFalse(organisation.equals("1-2"));
    }

    @Test
    public void valueRangeParameterAndVisibilityLookUps() {
        OrganisationTetraDTO organisation = new OrganisationTetraDTO("1-2");
        // Before any collection is set, each lookup returns null or false instead of throwing.
        assertNull(organisation.getValueRange(OrganisationValueRangeDTO.TYPE_GSSI));
        assertNull(organisation.getParameter(5));
        assertFalse(organisation.hasOrganisationVisibilities());

        OrganisationValueRangeDTO gssi = new OrganisationValueRangeDTO(null, OrganisationValueRangeDTO.TYPE_GSSI, "100", "199");
        organisation.setValueRangeCollection(Arrays.asList(
                new OrganisationValueRangeDTO(null, OrganisationValueRangeDTO.TYPE_ISSI, "1", "99"), gssi));
        // The lookup returns the very object whose type matches, not a copy; MCC has no entry, so
        // null.
        assertSame(gssi, organisation.getValueRange(OrganisationValueRangeDTO.TYPE_GSSI));
        assertNull(organisation.getValueRange(OrganisationValueRangeDTO.TYPE_MCC));

        OrganisationParameterDTO five = parameter(5);
        organisation.setOrganisationParameterCollection(Arrays.asList(parameter(4), five));
        // getParameter matches the id of the ParameterDTO nested in each entry.
        assertSame(five, organisation.getParameter(5));
        assertNull(organisation.getParameter(6));

        organisation.setOrganisationVisibilityCollection(Collections.<OrganisationVisibilityDTO>emptyList());
        // An empty visibility list still counts as having none.
        assertFalse(organisation.hasOrganisationVisibilities());
        OrganisationVisibilityDTO visibility = new OrganisationVisibilityDTO();
        visibility.setVisibleTo(new OrganisationTetraDTO("-1"));
        organisation.setOrganisationVisibilityCollection(Arrays.asList(visibility));
        assertTrue(organisation.hasOrganisationVisibilities());
        // Global visibility is read from the current visibleTo, so it holds for the reference
        // organisation and turns off after visibleTo is changed to 3.
        assertTrue(visibility.isGlobalVisibility());
        visibility.setVisibleTo(new OrganisationTetraDTO("3"));
        assertFalse(visibility.isGlobalVisibility());
    }

    @Test
    public void onlyLevel1OrganisationsHaveTheirOwnAttributePrefix() {
        // A level 1 organisation gets its own prefix; the level 2 organisation 1-2 gets OB.
        assertEquals("LEVEL1_ORG", new OrganisationTetraDTO("1").getAttributeClassPrefix());
        assertEquals("OB", new OrganisationTetraDTO("1-2").getAttributeClassPrefix());
    }

    private static OrganisationParameterDTO parameter(int parameterId) {
        ParameterDTO parameter = new ParameterDTO();
        parameter.setParameterId(parameterId);
        OrganisationParameterDTO organisationParameter = new OrganisationParameterDTO();
        organisationParameter.setParameter(parameter);
        return organisationParameter;
    }
}
