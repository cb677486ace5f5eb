/*
 * Pairs a ParameterDTO with an organisation's int value for it, plus a database key kept out of
 * XML. The value and the parameter are serialised as fields, and no check here ties the value to
 * the parameter.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class OrganisationParameterDTO extends ComparableDTO
{
    private static final long serialVersionUID = 1L;

    @XmlTransient
    private Integer           dbId;

    /**
     * Primitive, so an unset value reads as 0, never null.
     */
    private int               parameterValue;

    private ParameterDTO      parameter;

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
     * @return the parameterValue
     */
    public int getParameterValue()
    {
        return parameterValue;
    }

    /**
     * @param parameterValue the parameterValue to set
     */
    public void setParameterValue(int parameterValue)
    {
        this.parameterValue = parameterValue;
    }

    /**
     * @return the parameter
     */
    public ParameterDTO getParameter()
    {
        return parameter;
    }

    /**
     * @param parameter the parameter to set
     */
    public void setParameter(ParameterDTO parameter)
    {
        this.parameter = parameter;
    }
    
    /**
     * Adds dbId to the names the superclass returns; the value and the parameter stay off that
     * list.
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
