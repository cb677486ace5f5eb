package com.mycompany.msgsenderandreceiver.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A parameter that an organisation can hold a value for, identified by its parameterId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ParameterDTO extends ComparableDTO
{
    private static final long serialVersionUID = 1L;

    /**
     * Identifies the parameter; OrganisationTetraDTO.getParameter matches an organisation's
     * parameters by this id alone.
     */
    private int               parameterId;

    /**
     * @return the parameterId
     */
    public int getParameterId()
    {
        return parameterId;
    }

    /**
     * @param parameterId the parameterId to set
     */
    public void setParameterId(int parameterId)
    {
        this.parameterId = parameterId;
    }
}
