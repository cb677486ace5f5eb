/*
 * Marshals DTOs with JAXB and checks how references are written: a referenced DTO goes out as its
 * key and comes back as a stub that carries only that key. The helpers wrap a TalkGroupProfileDTO
 * in a JAXBElement named profile and unmarshal by declared type, so no root-element mapping is
 * needed either way. Each referencing adapter is also called directly to show which key it uses.
 */
package com.mycompany.msgsenderandreceiver.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashSet;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class XmlBindingTest {

    @Test
    public void profileOrganisationIsWrittenAsItsIdentifier() throws Exception {
        TalkGroupProfileDTO profile = new TalkGroupProfileDTO();
        profile.setId("P1");
        profile.setDbId(42);
        profile.setOrganisation(new OrganisationTetraDTO("1-2-3"));
        String xml = marshal(profile);
        // The organisation appears as its identifier text rather than as nested elements.
        assertTrue(xml, xml.contains("<organisation>1-2-3</organisation>"));
        assertTrue(xml, xml.contains("<id>P1</id>"));
        TalkGroupProfileDTO read = unmarshal(xml);
        assertEquals("1-2-3", read.getOrganisation().getOrganisationIdentifier());
        assertEquals("P1", read.getId());
        // The dbId of 42 does not come back after the round trip.
        assertNull(read.getDbId());
    }

    @Test
    public void referenceOrganisationIsWrittenAsStar() throws Exception {
        TalkGroupProfileDTO profile = new TalkGroupProfileDTO();
        profile.setOrganisation(new OrganisationTetraDTO("-1"));
        String xml = marshal(profile);
        // The reference organisation is written as *, and * reads back as the reference
        // organisation.
        assertTrue(xml, xml.contains("<organisation>*</organisation>"));
        assertTrue(unmarshal(xml).getOrganisation().isRefOrganisation());

        AbstractOrganisationDTO.ExcludeOrganisationReferencingAdapter adapter =
                new AbstractOrganisationDTO.ExcludeOrganisationReferencingAdapter();
        assertEquals("*", adapter.marshal(new OrganisationTetraDTO("-1")));
        assertEquals("4-5", adapter.unmarshal("4-5").getOrganisationIdentifier());
        // Built with true, the adapter writes null for 4-5, while the default adapter writes * for
        // the reference organisation and reads 4-5 back as an organisation.
        assertNull(new AbstractOrganisationDTO.ExcludeOrganisationReferencingAdapter(true)
                .marshal(new OrganisationTetraDTO("4-5")));
    }

    @Test
    public void referencingAdaptersTurnADtoIntoItsKeyAndBackIntoAStub() throws Exception {
        DxtDTO dxt = new DxtDTO();
        dxt.setDxtId(255);
        DxtDTO.DxtReferencingAdapter dxtAdapter = new DxtDTO.DxtReferencingAdapter();
        // A DxtDTO's key is its id in the hex form, and a null DTO is written as null.
        assertEquals("000000FFh", dxtAdapter.marshal(dxt));
        assertEquals(Integer.valueOf(255), dxtAdapter.unmarshal("000000FFh").getDxtId());
        assertNull(dxtAdapter.marshal(null));

        DistrictDTO.DistrictReferencingAdapter districtAdapter = new DistrictDTO.DistrictReferencingAdapter();
        // A district's key is its id, the second constructor argument.
        assertEquals("D1", districtAdapter.marshal(new DistrictDTO(1, "D1", "district")));
        assertEquals("D1", districtAdapter.unmarshal("D1").getId());

        TalkGroupDTO group = new TalkGroupDTO();
        group.setSsi("1001");
        TalkGroupDTO.TalkGroupReferencingAdapter groupAdapter = new TalkGroupDTO.TalkGroupReferencingAdapter();
        // A talk group's key is its ssi, and a profile's key is its id.
        assertEquals("1001", groupAdapter.marshal(group));
        assertEquals("1001", groupAdapter.unmarshal("1001").getSsi());

        TalkGroupProfileDTO profile = new TalkGroupProfileDTO();
        profile.setId("P1");
        TalkGroupProfileDTO.TalkGroupProfileReferencingAdapter profileAdapter =
                new TalkGroupProfileDTO.TalkGroupProfileReferencingAdapter();
        assertEquals("P1", profileAdapter.marshal(profile));
        assertEquals("P1", profileAdapter.unmarshal("P1").getId());

        DxtLocationAreaDTO area = new DxtLocationAreaDTO();
        area.setLocationAreaId(7);
        DxtLocationAreaDTO.DxtLocationAreaReferencingAdapter areaAdapter =
                new DxtLocationAreaDTO.DxtLocationAreaReferencingAdapter();
        // A location area's key is its id in decimal.
        assertEquals("7", areaAdapter.marshal(area));
        assertEquals(7, areaAdapter.unmarshal("7").getLocationAreaId());
    }

    @Test
    public void unmarshalledAreaIsFoundAmongStoredAreas() throws Exception {
        DxtLocationAreaDTO stored = new DxtLocationAreaDTO();
        stored.setDbId(12);
        stored.setLocationAreaId(7);
        DxtLocationAreaDTO read = new DxtLocationAreaDTO.DxtLocationAreaReferencingAdapter().unmarshal("7");
        // The stub read from 7 has no dbId, yet the set holding the stored area with dbId 12 finds
        // it, so equality and hashing of DxtLocationAreaDTO follow the location area id and ignore
        // dbId.
        assertTrue(new HashSet<>(Collections.singleton(stored)).contains(read));
    }

    /**
     * A new JAXBContext is built on each call, and the JAXBElement supplies the root name the
     * class does not.
     */
    private static String marshal(TalkGroupProfileDTO profile) throws Exception {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(TalkGroupProfileDTO.class).createMarshaller().marshal(
                new JAXBElement<>(new QName("profile"), TalkGroupProfileDTO.class, profile), xml);
        return xml.toString();
    }

    /**
     * Unmarshalling by declared type means the root element's name is not matched against any
     * class mapping.
     */
    private static TalkGroupProfileDTO unmarshal(String xml) throws Exception {
        return JAXBContext.newInstance(TalkGroupProfileDTO.class).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)), TalkGroupProfileDTO.class).getValue();
    }
}
