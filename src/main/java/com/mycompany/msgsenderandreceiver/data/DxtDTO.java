/*
 * Describes a DXT by numeric id, name and status, with the id shown and read as an eight-digit
 * upper-case hex string ending in "h". Equality, hashing and ordering all rest on dxtId. The
 * nested adapter writes a DXT to XML as that hex string only and reads it back as a DTO with no
 * name and a status of 0.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DxtDTO extends ComparableDTO implements Comparable<DxtDTO>
{
    private static final long serialVersionUID = 1L;

    private Integer           dxtId;

    private String            dxtName;

    private short             status;

    public Integer getDxtId()
    {
        return dxtId;
    }

    /**
     * Pads to eight digits so every non-null id has the same width: 255 gives "FF", padded to
     * "000000FF", then "000000FFh"; -1 gives "FFFFFFFFh", because toHexString treats the value as
     * unsigned.
     */
    public String getDxtIdAsHex()
    {
        if (dxtId == null)
        {
            return "null";
        }
        else
        {
            String asHex = Integer.toHexString(dxtId).toUpperCase();
            while (asHex.length() < 8)
            {
                asHex = "0" + asHex;
            }

            asHex = asHex + "h";

            return asHex;
        }
    }

    public void setDxtId(Integer dxtId)
    {
        this.dxtId = dxtId;
    }

    /**
     * Expects the getDxtIdAsHex format: the last character is dropped as the suffix and the rest
     * is parsed as unsigned hex, so the eight digits of a negative id read back as that id. An
     * empty string throws; "null" is not read back as null.
     */
    public void setDxtIdAsHex(String dxtIdAsHex)
    {
        if (dxtIdAsHex == null)
        {
            dxtId = null;
        }
        else
        {
            String temp = dxtIdAsHex.substring(0, dxtIdAsHex.length() - 1);
            dxtId = Integer.parseUnsignedInt(temp, 16);
        }
    }

    public String getDxtName()
    {
        return dxtName;
    }

    public void setDxtName(String dxtName)
    {
        this.dxtName = dxtName;
    }

    public short getStatus()
    {
        return status;
    }

    public void setStatus(short status)
    {
        this.status = status;
    }

    /**
     * The getClass comparison means a subclass instance never equals a plain DxtDTO, even with the
     * same dxtId.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        final DxtDTO other = (DxtDTO) obj;

        if (!Objects.equals(this.dxtId, other.dxtId))
        {
            return false;
        }

        return true;
    }

    /**
     * 7 times 59 is 413, so the hash is 413 plus the id's hash, or 413 for a null id; dxtId 10
     * gives 423, and equal ids give equal hashes.
     */
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 59 * hash + (this.dxtId != null ? this.dxtId.hashCode() : 0);

        return hash;
    }

    /**
     * Prints "name (hex id)", such as "null (000000FFh)" when only the id is set.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(dxtName);
        sb.append(" (");
        sb.append(getDxtIdAsHex());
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
     * Orders by dxtId; a null dxtId throws.
     */
    @Override
    public int compareTo(DxtDTO t)
    {
        return Integer.compare(this.dxtId.intValue(), t.getDxtId().intValue());
    }

    /**
     * A null DXT is written as null, while a DXT with a null id is written as the text "null".
     */
    public static class DxtReferencingAdapter extends XmlAdapter<String, DxtDTO>
    {
        @Override
        public String marshal(DxtDTO dxt) throws Exception
        {
            return (dxt == null) ? null : dxt.getDxtIdAsHex();
        }

        @Override
        public DxtDTO unmarshal(String dxtIdAsHex) throws Exception
        {
            DxtDTO dto = new DxtDTO();
            dto.setDxtIdAsHex(dxtIdAsHex);
            return dto;
        }
    }

}
