/*
 * Holds one district as a data transfer object: its keys, name, owning organisation and the
 * location-area links it covers, serialised by JAXB field by field with dbId left out. The match
 * helpers all go through containsLocationAreas(List), which reports which of a list of
 * location-area ids occur among the links. The other helpers compare that count with the list size
 * or with the number of links. The nested adapter lets XML refer to a district by its id string
 * alone.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
public class DistrictDTO extends AuditableDto
{
    private static final long         serialVersionUID = 1L;

    /**
     * Kept out of XML; equals and hashCode rest on this value alone.
     */
    @XmlTransient
    private Integer                   dbId;

    private String                    id;
    private String                    name;
    private OrganisationTetraDTO      organisation;
    private String                    comment;
    private Short                     wholeAreaCoreSiteInfo;

    /**
     * Must be set before any match helper runs, since each of them reads its size or iterates over
     * it.
     */
    private Collection<DistrictLocationAreaDTO> districtLocationAreaCollection;

    public DistrictDTO()
    {
    }

    public DistrictDTO(Integer dbId)
    {
        this.dbId = dbId;
    }

    public DistrictDTO(Integer dbId, String id, String name)
    {
        this.dbId = dbId;
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getDbId()
    {
        return dbId;
    }

    @Override
    public void setDbId(Integer dbId)
    {
        this.dbId = dbId;
    }

    /**
     * @return the id
     */
    public String getId()
    {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Short getWholeAreaCoreSiteInfo()
    {
        return wholeAreaCoreSiteInfo;
    }

    public void setWholeAreaCoreSiteInfo(Short wholeAreaCoreSiteInfo)
    {
        this.wholeAreaCoreSiteInfo = wholeAreaCoreSiteInfo;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public Collection<DistrictLocationAreaDTO> getDistrictLocationAreaCollection()
    {
        return districtLocationAreaCollection;
    }

    public void setDistrictLocationAreaCollection(
            Collection<DistrictLocationAreaDTO> districtLocationAreaCollection)
    {
        this.districtLocationAreaCollection = districtLocationAreaCollection;
    }

    @Override
    public OrganisationTetraDTO getOrganisation()
    {
        return organisation;
    }

    public void setOrganisation(OrganisationTetraDTO organisation)
    {
        this.organisation = organisation;
    }

    /**
     * The hash is the dbId hash, or 0 when dbId is null, so it agrees with equals.
     */
    @Override
    public int hashCode()
    {
        int hash = 0;
        hash += (dbId != null ? dbId.hashCode() : 0);
        return hash;
    }

    /**
     * Equal when the dbId values are equal; two instances with null dbId are equal whatever their
     * other fields hold.
     */
    @Override
    public boolean equals(Object object)
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof DistrictDTO))
        {
            return false;
        }
        DistrictDTO other = (DistrictDTO) object;
        if ((this.dbId == null && other.dbId != null) || (this.dbId != null && !this.dbId
                .equals(other.dbId)))
        {
            return false;
        }
        return true;
    }

    /**
     * True only when every requested id is found and the district has exactly that many links.
     * With links to areas 1, 2 and 3, [1, 2, 3] gives true, but [1, 2] gives false because three
     * links stand against two ids.
     */
    public boolean isPerfectMatch(List<Integer> laIds)
    {
        return containsLocationAreas(laIds).size() == laIds.size() &&
               districtLocationAreaCollection.size() == laIds.size();
    }

    public int howManyFound(List<Integer> laIds)
    {
        return containsLocationAreas(laIds).size();
    }

    public boolean notContainFalse(List<Integer> laIds)
    {
        return howManyFalseFound(laIds) == 0;
    }

    /**
     * The number of links minus the number of matched ids. With links to 1, 2 and 3 and laIds [2,
     * 3, 4], two ids match, so the result is 1; a link without a location area also counts here.
     */
    public int howManyFalseFound(List<Integer> laIds)
    {
        return districtLocationAreaCollection.size() - containsLocationAreas(laIds)
                .size();
    }

    /**
     * Duplicate ids in laIds collapse in the match, so [2, 2] finds one id against a list size of
     * two and returns false.
     */
    public boolean containsAllNeeded(List<Integer> laIds)
    {
        return containsLocationAreas(laIds).size() == laIds.size();
    }

    /**
     * Collects the other district's location-area ids, so each of its links needs a location area,
     * and asks whether this district holds all of them; an empty collection on the other district
     * gives true.
     */
    public boolean containsLocationAreas(DistrictDTO anotherDistrict)
    {
        Collection<DistrictLocationAreaDTO> dlaColl = anotherDistrict.getDistrictLocationAreaCollection();
        List<Integer> laIds = new ArrayList<Integer>();
        for (DistrictLocationAreaDTO dla: dlaColl)
        {
            laIds.add(dla.getDxtLocationArea().getLocationAreaId());
        }
        return containsAllNeeded(laIds);
    }

    /**
     * Tests each requested id against every link and keeps the matches as map keys, so each id
     * appears once however often it matches. The returned list follows the map's key order, not
     * the order of laIds.
     */
    public List<Integer> containsLocationAreas(List<Integer> laIds)
    {
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        for (Integer i: laIds)
        {
            for (DistrictLocationAreaDTO dla: districtLocationAreaCollection)
            {
                // Links without a location area are skipped; the comparison unboxes i, so laIds
                // must hold no null.
                if (dla.getDxtLocationArea() != null && dla.getDxtLocationArea()
                        .getLocationAreaId() == i)
                {
                    map.put(i, i);
                }
            }
        }

        // create a copy of the keys
        return new ArrayList<Integer>(map.keySet());
    }


    /**
     * Renders as "name (id)", printing "null" for an unset part.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(name);
        sb.append(" (");
        sb.append(id);
        sb.append(")");

        return sb.toString();
    }

    /**
     * Adds these names to the list the superclass returns and hands back that same list, so the
     * superclass list must accept additions.
     */
    @Override
    public List<String> getCddExcludedFields()
    {
        List<String> fields = super.getCddExcludedFields();

        fields.addAll(Arrays.asList(new String[]
                { "dbId", "name", "comment", "organisation", "markingIndex" }));

        return fields;
    }

    /**
     * Throws when no organisation is set.
     */
    public String getOrgIdentifierAsString()
    {
        return this.organisation.getOrganisationIdentifier();
    }

    /**
     * Returns a new empty list on every call.
     */
    @Override
    public List<Integer> getSearchParameters()
    {
        return new ArrayList<Integer>();
    }

    @Override
    public String getAttributeClassPrefix()
    {
        return "TGD";
    }

    /**
     * Writes a district as its id string; reading builds a bare DTO that carries only that id,
     * with dbId null, so any two DTOs read this way are equal under equals.
     */
    public static class DistrictReferencingAdapter extends XmlAdapter<String, DistrictDTO>
    {
        @Override
        public String marshal(DistrictDTO district) throws Exception
        {
            // A null district is written as a null value.
            return (district == null) ? null : district.getId();
        }

        @Override
        public DistrictDTO unmarshal(String id) throws Exception
        {
            DistrictDTO dto = new DistrictDTO();
            dto.setId(id);
            return dto;
        }
    }
}
