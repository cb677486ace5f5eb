/*
 * Links a district to one location area, together with the DXT it belongs to and a core-site
 * value, as a JAXB-serialised object whose dbId stays out of XML. DistrictDTO's match helpers read
 * the location area through getDxtLocationArea and skip links where it is null. Identity rests on
 * dbId alone.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class DistrictLocationAreaDTO extends ComparableDTO
{
    private static final long serialVersionUID = 1L;

    @XmlTransient
    private Integer           dbId;

    /**
     * Primitive, so an unset value reads as 0.
     */
    private short             coreSiteInfo;

    private DxtDTO            dxt;
    private DxtLocationAreaDTO dxtLocationArea;

    public Integer getDbId()
    {
        return dbId;
    }

    public void setDbId(Integer dbId)
    {
        this.dbId = dbId;
    }

    public short getCoreSiteInfo()
    {
        return coreSiteInfo;
    }

    public void setCoreSiteInfo(short coreSiteInfo)
    {
        this.coreSiteInfo = coreSiteInfo;
    }

    public DxtDTO getDxt()
    {
        return dxt;
    }

    public void setDxt(DxtDTO dxt)
    {
        this.dxt = dxt;
    }

    public DxtLocationAreaDTO getDxtLocationArea()
    {
        return dxtLocationArea;
    }

    public void setDxtLocationArea(DxtLocationAreaDTO dxtLocationArea)
    {
        this.dxtLocationArea = dxtLocationArea;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        hash += (dbId != null ? dbId.hashCode() : 0);
        return hash;
    }

    /**
     * Equal when the dbId values match; two links with null dbId are equal even when they point at
     * different location areas.
     */
    @Override
    public boolean equals(Object object)
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof DistrictLocationAreaDTO))
        {
            return false;
        }
        DistrictLocationAreaDTO other = (DistrictLocationAreaDTO) object;
        if ((this.dbId == null && other.dbId != null) || (this.dbId != null && !this.dbId.equals(other.dbId)))
        {
            return false;
        }
        return true;
    }

    /**
     * The location area prints through its own toString as "name (id)", or as "null" when unset.
     */
    @Override
    public String toString()
    {
        return "DistrictLocationAreaDTO : dbId=" + dbId + ", coreSiteInfo=" + coreSiteInfo + ", dxtLocationArea="
               + dxtLocationArea;
    }

    /**
     * dbId joins the names already in the list the superclass returns.
     */
    @Override
    public List<String> getCddExcludedFields()
    {
        List<String> fields = super.getCddExcludedFields();

        fields.addAll(Arrays.asList(new String[]
                { "dbId" }));

        return fields;
    }

}
