/*
 * Grants entry to a talk group for one organisation; TalkGroupDTO holds a collection of these
 * rights.
 */
package com.mycompany.msgsenderandreceiver.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class TalkGroupEntryRightDTO extends ComparableDTO {
	private static final long serialVersionUID = 1L;
        /**
         * The database key is left out of the XML form.
         */
        @XmlTransient
	private Integer dbId;

	private OrganisationTetraDTO organisation;
	
	public OrganisationTetraDTO getOrganisation()
	{
		return organisation;
	}

	public void setOrganisation(OrganisationTetraDTO organisation)
	{
		this.organisation = organisation;
	}

	public Integer getDbId() {
		return dbId;
	}

	public void setDbId(Integer dbId) {
		this.dbId = dbId;
	}
	
	

}
