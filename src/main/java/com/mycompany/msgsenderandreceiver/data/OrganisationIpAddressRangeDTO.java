/*
 * Holds one address range of an organisation as two boundary strings, plus a database key that
 * stays out of XML. The strings are stored as given: nothing here parses them or checks that the
 * lower boundary comes first.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class OrganisationIpAddressRangeDTO extends ComparableDTO
{
    private static final long serialVersionUID = 1L;

    @XmlTransient
    private Integer           dbId;

    private String            lowerBoundary;

    private String            upperBoundary;

    public OrganisationIpAddressRangeDTO()
    {
    }

    /**
     * Sets all three fields at once, whereas the no-argument constructor leaves all of them null.
     */
    public OrganisationIpAddressRangeDTO(Integer dbId, String lowerBoundary,
            String upperBoundary)
    {
        this.dbId = dbId;
        this.lowerBoundary = lowerBoundary;
        this.upperBoundary = upperBoundary;
    }

    /**
     * @return the dbId
     */
    public Integer getDbId()
    {
        return dbId;
    }

    /**
     * @param dbId the dbId to set
     */
    public void setDbId(Integer dbId)
    {
        this.dbId = dbId;
    }

    /**
     * @return the lowerBoundary
     */
    public String getLowerBoundary()
    {
        return lowerBoundary;
    }

    /**
     * @param lowerBoundary the lowerBoundary to set
     */
    public void setLowerBoundary(String lowerBoundary)
    {
        this.lowerBoundary = lowerBoundary;
    }

    /**
     * @return the upperBoundary
     */
    public String getUpperBoundary()
    {
        return upperBoundary;
    }

    /**
     * @param upperBoundary the upperBoundary to set
     */
    public void setUpperBoundary(String upperBoundary)
    {
        this.upperBoundary = upperBoundary;
    }

    /**
     * Prints as "lower - upper", with "null" for an unset side.
     */
    @Override
    public String toString()
    {
        return lowerBoundary + " - " + upperBoundary;
    }

    /**
     * Only dbId is added to the superclass list, so neither boundary is among the names this
     * method adds.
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
