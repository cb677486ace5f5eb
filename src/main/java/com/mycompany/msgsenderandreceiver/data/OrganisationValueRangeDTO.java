/*
 * Holds one typed value range of an organisation, as a lower and upper bound kept as strings, with
 * the type taken from the TYPE_ constants. OrganisationTetraDTO.getValueRange finds a range by
 * comparing rangeType with these constants.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class OrganisationValueRangeDTO extends ComparableDTO {
    private static final long serialVersionUID = 1L;
	
	/*Range types*/
	public static final int TYPE_ISSI = 1;
	public static final int TYPE_GSSI = 2;
	public static final int TYPE_MCC  = 3;
	public static final int TYPE_MNC  = 4;
    public static final int TYPE_FSSN_DOMAIN = 5;
    public static final int TYPE_MSISDN = 6;
	
	/**
	 * The database key is left out of the XML and, through getCddExcludedFields, out of
	 * comparisons.
	 */
	@XmlTransient
	private Integer dbId;
	/**
	 * The type, min and max are written as XML attributes, not elements; the bounds are plain
	 * strings, so no numeric order between them is checked.
	 */
	@XmlAttribute(name = "type")
	private int rangeType;
	@XmlAttribute(name = "min")
	private String lowerBoundary;
	@XmlAttribute(name = "max")
	private String upperBoundary;
	
	
	public OrganisationValueRangeDTO() {

	}
	
	public OrganisationValueRangeDTO(Integer dbId, int rangeType, String lowerBoundary, String upperBoundary) 
	{
		this.dbId = dbId;
		this.rangeType = rangeType;
		this.lowerBoundary = lowerBoundary;
		this.upperBoundary = upperBoundary;

		
	}

	
	public Integer getDbId() 
	{
		return dbId;
	}

	public void setDbId(Integer dbId) 
	{
		this.dbId = dbId;
	}

	public int getRangeType() 
	{
		return rangeType;
	}

	public void setRangeType(int rangeType) 
	{
		this.rangeType = rangeType;
	}

	public String getLowerBoundary() 
	{
		return lowerBoundary;
	}

	public void setLowerBoundary(String lowerBoundary) 
	{
		this.lowerBoundary = lowerBoundary;
	}

	public String getUpperBoundary() 
	{
		return upperBoundary;
	}

	public void setUpperBoundary(String upperBoundary) 
	{
		this.upperBoundary = upperBoundary;
	}
	
	@Override
	public String toString()
	{	
		// Bounds "100" and "199" give "100 - 199"; a missing bound prints as "null".
		return this.lowerBoundary + " - " + this.upperBoundary;
	}

	@Override
	public List<String> getCddExcludedFields() {
		List<String> fields = super.getCddExcludedFields();
		fields.addAll(Arrays.asList("dbId"));
		return fields;
	}

}
