/*
 * Checks how a DistrictDTO matches its location area ids against a list of ids or against another
 * district. Each id sits in a DxtLocationAreaDTO wrapped by a DistrictLocationAreaDTO, as the
 * helper at the end builds them. The shared fixture holds areas 3, 5 and 7.
 */
package com.mycompany.msgsenderandreceiver.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DistrictMatchingTest {

    private final DistrictDTO district = district(3, 5, 7);

    @Test
    public void districtIsMatchedAgainstLocationAreaIds() {
        // Order does not matter, so 7, 3, 5 is a perfect match; with 3, 5, 9, two ids are in the
        // district and 9 is the one false find.
        assertTrue(district.isPerfectMatch(Arrays.asList(7, 3, 5)));
        assertEquals(2, district.howManyFound(Arrays.asList(3, 5, 9)));
        assertEquals(1, district.howManyFalseFound(Arrays.asList(3, 5, 9)));
        assertTrue(district.containsAllNeeded(Arrays.asList(3, 5)));
        assertTrue(district.containsLocationAreas(district(5, 7)));
    }

    @Test
    public void perfectMatchNeedsExactlyTheDistrictsAreas() {
        assertFalse(district.isPerfectMatch(Arrays.asList(3, 5)));
        assertFalse(district.isPerfectMatch(Arrays.asList(3, 5, 7, 9)));
        // 3, 5, 5 has the right size but lacks 7, so a repeated id cannot stand in for a missing
        // one.
        assertFalse(district.isPerfectMatch(Arrays.asList(3, 5, 5)));
    }

    @Test
    public void foundAndFalseFoundCountDistinctAreas() {
        // The repeated 3 is counted once, so 3, 3, 9 yields one found.
        assertEquals(1, district.howManyFound(Arrays.asList(3, 3, 9)));
        assertEquals(0, district.howManyFalseFound(Arrays.asList(3, 5, 7)));
        assertTrue(district.notContainFalse(Arrays.asList(3, 5, 7, 9)));
        assertFalse(district.notContainFalse(Arrays.asList(3)));
    }

    @Test
    public void containsFailsWhenAnyAreaIsMissing() {
        assertFalse(district.containsAllNeeded(Arrays.asList(3, 9)));
        // Area 9 of the other district is not in the fixture, so containment fails.
        assertFalse(district.containsLocationAreas(district(5, 9)));
        DistrictDTO withUnknownArea = district(3);
        // The appended area has no DxtLocationAreaDTO; the list overload returns a list, and for 3
        // and 0 it holds only 3, so the empty area does not match id 0.
        withUnknownArea.getDistrictLocationAreaCollection().add(new DistrictLocationAreaDTO());
        assertEquals(Arrays.asList(3), withUnknownArea.containsLocationAreas(Arrays.asList(3, 0)));
    }

    /**
     * The list is an ArrayList so that a test can append to it after it is set; every district
     * built here has the same first two constructor arguments.
     */
    private static DistrictDTO district(int... locationAreaIds) {
        List<DistrictLocationAreaDTO> areas = new ArrayList<DistrictLocationAreaDTO>();
        for (int locationAreaId : locationAreaIds) {
            DxtLocationAreaDTO locationArea = new DxtLocationAreaDTO();
            locationArea.setLocationAreaId(locationAreaId);
            DistrictLocationAreaDTO area = new DistrictLocationAreaDTO();
            area.setDxtLocationArea(locationArea);
            areas.add(area);
        }
        DistrictDTO district = new DistrictDTO(1, "D1", "district");
        district.setDistrictLocationAreaCollection(areas);
        return district;
    }
}
