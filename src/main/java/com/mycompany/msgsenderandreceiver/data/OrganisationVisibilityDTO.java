/*
 * Records that an organisation is visible to another organisation, given by visibleTo; a level-1
 * id of -1 on that target marks visibility to all.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class OrganisationVisibilityDTO extends ComparableDTO {
	private static final long serialVersionUID = 1L;
        
	@XmlTransient
	private Integer dbId;
        private OrganisationTetraDTO visibleTo;
        
        public boolean isGlobalVisibility()
        {
            // visibleTo must be set before this is called, since it is dereferenced with no null
            // check.
            return visibleTo.getOrganisationLevel1Id() == -1;
        }

        
        public Integer getDbId() {
            return dbId;
        }

        public void setDbId(Integer dbId) {
            this.dbId = dbId;
        }

        public OrganisationTetraDTO getVisibleTo() {
            return visibleTo;
        }

        public void setVisibleTo(OrganisationTetraDTO visibleTo) {
            this.visibleTo = visibleTo;
        }

	@Override
	public List<String> getCddExcludedFields() {
		List<String> fields = super.getCddExcludedFields();
		fields.addAll(Arrays.asList("dbId"));
		return fields;
	}
}
