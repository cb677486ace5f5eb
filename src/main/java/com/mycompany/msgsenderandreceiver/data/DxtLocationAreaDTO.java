/*
 * Describes one location area of a DXT by id, name, status and owning DXT. Of this class's fields
 * only locationAreaId goes to XML, either as the field itself or through the nested adapter that
 * writes it as a decimal string, so an area read back carries just that id. Equality checks the
 * id, name and DXT, while the hash and ordering use the id alone.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
public class DxtLocationAreaDTO extends ComparableDTO implements Comparable<DxtLocationAreaDTO>
{
    private static final long serialVersionUID = 1L;

    /**
     * dbId plays no part in equals, hashCode or compareTo here, unlike in the district classes.
     */
    @XmlTransient
    private Integer           dbId;

    /**
     * Primitive, so an unset id reads as 0.
     */
    private int               locationAreaId;

    @XmlTransient
    private String            locationAreaName;

    @XmlTransient
    private short             status;

    @XmlTransient
    private DxtDTO            dxt;

    public Integer getDbId()
    {
        return dbId;
    }

    public void setDbId(Integer dbId)
    {
        this.dbId = dbId;
    }

    public int getLocationAreaId()
    {
        return locationAreaId;
    }

    public void setLocationAreaId(int locationAreaId)
    {
        this.locationAreaId = locationAreaId;
    }

    public String getLocationAreaName()
    {
        return locationAreaName;
    }

    public void setLocationAreaName(String locationAreaName)
    {
        this.locationAreaName = locationAreaName;
    }

    public short getStatus()
    {
        return status;
    }

    public void setStatus(short status)
    {
        this.status = status;
    }

    public DxtDTO getDxt()
    {
        return dxt;
    }

    public void setDxt(DxtDTO dxt)
    {
        this.dxt = dxt;
    }

    /**
     * The hash uses locationAreaId, which equals compares, so equal areas with different dbId give
     * the same hash.
     */
    @Override
    public int hashCode()
    {
        int hash = 0;
        hash += locationAreaId;
        return hash;
    }

    /**
     * Two areas with the same id but different names or DXTs are unequal. An area read from XML
     * has a null name and DXT, so it differs from a fully loaded area with the same id.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof DxtLocationAreaDTO))
        {
            return false;
        }
        DxtLocationAreaDTO other = (DxtLocationAreaDTO) obj;
        if (locationAreaId != other.locationAreaId)
        {
            return false;
        }
        if ((locationAreaName == null && other.locationAreaName != null) || (locationAreaName != null && !locationAreaName.equals(other.locationAreaName)))
        {
            return false;
        }
        // The DXTs are compared through DxtDTO.equals, which compares dxtId only.
        if ((dxt == null && other.dxt != null) || (dxt != null && !dxt.equals(other.dxt)))
        {
            return false;
        }

        return true;
    }

    /**
     * Prints "name (id)", for example "null (42)" for an area read back from XML.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(locationAreaName);
        sb.append(" (");
        sb.append(locationAreaId);
        sb.append(")");

        return sb.toString();
    }

    @Override
    public List<String> getCddExcludedFields()
    {
        List<String> fields = super.getCddExcludedFields();

        fields.addAll(Arrays.asList(new String[]
                { "dbId", "status" }));

        return fields;
    }

    /**
     * Orders by locationAreaId.
     */
    @Override
    public int compareTo(DxtLocationAreaDTO t)
    {
        return Integer.compare(this.locationAreaId, t.getLocationAreaId());
    }

    public static class DxtLocationAreaReferencingAdapter extends XmlAdapter<String, DxtLocationAreaDTO>
    {
        @Override
        public String marshal(DxtLocationAreaDTO locationArea) throws Exception
        {
            // Writes the id in decimal, so 42 becomes "42"; a null area is written as null.
            return (locationArea == null) ? null : locationArea.getLocationAreaId() + "";
        }

        @Override
        public DxtLocationAreaDTO unmarshal(String locationArea) throws Exception
        {
            DxtLocationAreaDTO dto = new DxtLocationAreaDTO();
            // parseInt throws NumberFormatException for null or for any text that is not a decimal
            // int.
            dto.setLocationAreaId(Integer.parseInt(locationArea));
            return dto;
        }
    }
}
