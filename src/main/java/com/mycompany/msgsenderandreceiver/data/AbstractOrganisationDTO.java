/*
 * Base data object for an organisation addressed by up to six hierarchy level ids, where -1 marks
 * an unused level, held together with a dash-separated identifier string such as "12-7".
 * Constructors and setters keep the two forms in step: level setters rebuild the string with
 * buildOrganisationIdentifier, and the string setter and constructors parse it back with
 * parseAndSetLevelIdsFromOrganisationIdentifier. When all six ids are -1 it is the reference
 * organisation, written as "-1". Equality, hashing, ordering and the parent test all work on the
 * six ids, and the nested XML adapters write an organisation as just its identifier, with "*" for
 * the reference organisation.
 */
package com.mycompany.msgsenderandreceiver.data;

import java.util.StringTokenizer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractOrganisationDTO extends AuditableDto implements Comparable {

    /**
     * With field access, the level ids and dbId are left out of XML and only the identifier, name
     * and comment are written, so the identifier string is the only form of the ids in XML.
     */
    @XmlTransient
	protected Integer dbId;
    @XmlTransient
    protected int organisationLevel1Id;
    @XmlTransient
    protected int organisationLevel2Id;
    @XmlTransient
    protected int organisationLevel3Id;
    @XmlTransient
    protected int organisationLevel4Id;
    @XmlTransient
    protected int organisationLevel5Id;
    @XmlTransient
    protected int organisationLevel6Id;
    /**
     * Kept in step with the level ids by every constructor and setter, but
     * getOrganisationIdentifier rebuilds the string rather than returning this field.
     */
    protected String organisationIdentifier;
    protected String name;
    protected String comment;
    
    
    protected AbstractOrganisationDTO() {
    }

    
    /**
     * The array must hold at least six elements, none null, because each one is unboxed into an
     * int; extra elements are ignored.
     */
    protected AbstractOrganisationDTO(Integer[] orgBlockIdArray) {
        organisationLevel1Id = orgBlockIdArray[0];
        organisationLevel2Id = orgBlockIdArray[1];
        organisationLevel3Id = orgBlockIdArray[2];
        organisationLevel4Id = orgBlockIdArray[3];
        organisationLevel5Id = orgBlockIdArray[4];
        organisationLevel6Id = orgBlockIdArray[5];
        organisationIdentifier = buildOrganisationIdentifier();
    }

    
    protected AbstractOrganisationDTO(int organisationLevel1Id, int organisationLevel2Id, int organisationLevel3Id,
            int organisationLevel4Id, int organisationLevel5Id, int organisationLevel6Id) {
        this.organisationLevel1Id = organisationLevel1Id;
        this.organisationLevel2Id = organisationLevel2Id;
        this.organisationLevel3Id = organisationLevel3Id;
        this.organisationLevel4Id = organisationLevel4Id;
        this.organisationLevel5Id = organisationLevel5Id;
        this.organisationLevel6Id = organisationLevel6Id;
        organisationIdentifier = buildOrganisationIdentifier();
    }

    
    /**
     * The string is stored as given and the level ids are parsed from it without validation, so
     * any parts past the sixth are dropped from the ids.
     */
    protected AbstractOrganisationDTO(String organisationIdentifier) {
        this.organisationIdentifier = organisationIdentifier;
        parseAndSetLevelIdsFromOrganisationIdentifier();
    }

    
    /**
     * With validate true, an identifier with more than six parts is rejected before any field is
     * set. A non-numeric part throws NumberFormatException from either the validation or the
     * parsing.
     */
    protected AbstractOrganisationDTO(String organisationIdentifier, boolean validate) throws Exception {
        if (validate == true) {
            validateIdentifier(organisationIdentifier); // may throw an exception
        }
        this.organisationIdentifier = organisationIdentifier;
        parseAndSetLevelIdsFromOrganisationIdentifier();
    }




    /**
     * Returns this object itself, so the organisation of an organisation DTO is the DTO.
     */
    @Override
    public AbstractOrganisationDTO getOrganisation() {
        return this;
    }


    /**
     * Checks only structure: a null identifier passes, "-1" passes without parsing, and an
     * identifier with more than six dash-separated parts throws. For example, "1-2-3-4-5-6-7"
     * fills six ids and still has the token "7" left with i at 6, so it throws.
     */
    public static void validateIdentifier(String identifier) throws Exception {

        if(identifier != null){
            StringTokenizer tok = new StringTokenizer(identifier, "-");

            int ids[] = new int[6];
            for(int i = 0; i < ids.length; i++ ){
                ids[i] = -1;
            }

            int i = 0;
            // "-1" is handled apart because the tokenizer treats "-" as a delimiter and would read
            // it as the single token "1".
            if(!identifier.equals("-1")){
                // parse ids from identifier
                while(tok.hasMoreTokens() && i < 6){

                    String s = tok.nextToken();
                    ids[i] = Integer.parseInt(s);
                    i++;
                }
            }

            if(tok.hasMoreTokens() && i == 6){
                throw new Exception("Only" + 6 + "levels");
            }

        }
    }


    /**
     * Missing levels keep -1, so "12-7" gives the ids 12, 7, -1, -1, -1, -1. Parts beyond the
     * sixth are ignored, and a null identifier leaves the ids unchanged. Because the method is
     * final, a subclass cannot change what the constructors run here.
     */
    public final void parseAndSetLevelIdsFromOrganisationIdentifier() {
        if (organisationIdentifier != null) {
            StringTokenizer tok = new StringTokenizer(organisationIdentifier, "-");
            int ids[] = new int[6];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = -1;
            }
            if (!organisationIdentifier.equals("-1")) {
                // parse ids from identifier
                for (int i = 0; tok.hasMoreTokens() && i < 6;) {
                    String s = tok.nextToken();
                    ids[i] = Integer.parseInt(s);
                    i++;
                }
            }
            this.organisationLevel1Id = ids[0];
            this.organisationLevel2Id = ids[1];
            this.organisationLevel3Id = ids[2];
            this.organisationLevel4Id = ids[3];
            this.organisationLevel5Id = ids[4];
            this.organisationLevel6Id = ids[5];
        }
    }
    
    
    /**
     * True when all six level ids are -1.
     */
    public boolean isRefOrganisation() {
            return  organisationLevel1Id == -1 &&
                    organisationLevel2Id == -1 &&
                    organisationLevel3Id == -1 &&
                    organisationLevel4Id == -1 &&
                    organisationLevel5Id == -1 &&
                    organisationLevel6Id == -1;
    }

    /**
     * True when only level 1 is set, for example for identifier "12"; the reference organisation
     * gives false.
     */
    public boolean isLevel1Organisation() {
        return organisationLevel1Id != -1 &&
               organisationLevel2Id == -1 &&
               organisationLevel3Id == -1 &&
               organisationLevel4Id == -1 &&
               organisationLevel5Id == -1 &&
               organisationLevel6Id == -1;
    }

    @Override
    public Integer getDbId() {
        return dbId;
    }

    @Override
    public void setDbId(Integer dbId) {
        this.dbId = dbId;
    }

    
    /**
     * Compares all six level ids with those of the given organisation.
     */
    public boolean idsMatch(AbstractOrganisationDTO org) {
        if (this.organisationLevel1Id != org.organisationLevel1Id) {
            return false;
        }
        if (this.organisationLevel2Id != org.organisationLevel2Id) {
            return false;
        }
        if (this.organisationLevel3Id != org.organisationLevel3Id) {
            return false;
        }
        if (this.organisationLevel4Id != org.organisationLevel4Id) {
            return false;
        }
        if (this.organisationLevel5Id != org.organisationLevel5Id) {
            return false;
        }
        if (this.organisationLevel6Id != org.organisationLevel6Id) {
            return false;
        }
        return true;
    }
    
    
    /**
     * Holds the same six values as getIdentifiersAsArray, but boxed and in the layout that the
     * Integer[] constructor accepts.
     */
    public Integer[] getOrganisationIdAsArray() {	// neni to stejne jako metoda getIdentifiersAsArray()
        Integer[] orgBlockIdArray = new Integer[6];

        orgBlockIdArray[0] = organisationLevel1Id;
        orgBlockIdArray[1] = organisationLevel2Id;
        orgBlockIdArray[2] = organisationLevel3Id;
        orgBlockIdArray[3] = organisationLevel4Id;
        orgBlockIdArray[4] = organisationLevel5Id;
        orgBlockIdArray[5] = organisationLevel6Id;

        return orgBlockIdArray;
    }
    
    
    // getter, setter

    public int getOrganisationLevel1Id() {
        return organisationLevel1Id;
    }

    /**
     * Each level setter rebuilds the stored identifier straight away, so the field tracks the ids
     * after any single change.
     */
    public final void setOrganisationLevel1Id(int organisationLevel1Id) {
        this.organisationLevel1Id = organisationLevel1Id;
        organisationIdentifier = buildOrganisationIdentifier();
    }

    public int getOrganisationLevel2Id() {
        return organisationLevel2Id;
    }

    public final void setOrganisationLevel2Id(int organisationLevel2Id) {
        this.organisationLevel2Id = organisationLevel2Id;
        organisationIdentifier = buildOrganisationIdentifier();
    }

    public int getOrganisationLevel3Id() {
        return organisationLevel3Id;
    }

    public final void setOrganisationLevel3Id(int organisationLevel3Id) {
        this.organisationLevel3Id = organisationLevel3Id;
        organisationIdentifier = buildOrganisationIdentifier();
    }

    public int getOrganisationLevel4Id() {
        return organisationLevel4Id;
    }

    public final void setOrganisationLevel4Id(int organisationLevel4Id) {
        this.organisationLevel4Id = organisationLevel4Id;
        organisationIdentifier = buildOrganisationIdentifier();
    }

    public int getOrganisationLevel5Id() {
        return organisationLevel5Id;
    }

    public final void setOrganisationLevel5Id(int organisationLevel5Id) {
        this.organisationLevel5Id = organisationLevel5Id;
        organisationIdentifier = buildOrganisationIdentifier();
    }

    public int getOrganisationLevel6Id() {
        return organisationLevel6Id;
    }

    public final void setOrganisationLevel6Id(int organisationLevel6Id) {
        this.organisationLevel6Id = organisationLevel6Id;
        organisationIdentifier = buildOrganisationIdentifier();
    }

    public String getOrgIdentifierAsString() {
        return getOrganisationIdentifier();
    }

    /**
     * Rebuilt from the level ids on every call, so the result reflects the current ids even when
     * the stored string was set directly with more than six parts.
     */
    public String getOrganisationIdentifier() {
        return buildOrganisationIdentifier();
    }

    /**
     * Parsing then replaces the ids from the new string; a null string stores null but leaves the
     * ids as they were.
     */
    public void setOrganisationIdentifier(String organisationIdentifier) {
        this.organisationIdentifier = organisationIdentifier;
        parseAndSetLevelIdsFromOrganisationIdentifier();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the id at the depth counted by getNodeLevel, so "12-7" has level 2 and gives 7,
     * while the reference organisation has level 0 and gives -1.
     */
    public int getNodeId(){
        int level = getNodeLevel();
        if(level == 1){
            return getOrganisationLevel1Id();
        }
        if(level == 2){
            return getOrganisationLevel2Id();
        }
        if(level == 3){
            return getOrganisationLevel3Id();
        }
        if(level == 4){
            return getOrganisationLevel4Id();
        }
        if(level == 5){
            return getOrganisationLevel5Id();
        }
        if(level == 6){
            return getOrganisationLevel6Id();
        }
        return -1;
    }
    
    
    /**
     * Sklada se vzdycky od korene
     */
    private String buildOrganisationIdentifier() {
        // The count of set ids is used as a prefix length, so the result matches the ids when the
        // set levels run contiguously from level 1. For example, 12, 7, -1, -1, -1, -1 gives level
        // 2 and "12-7", and all -1 gives level 0 and only the first id, "-1".
        int level = getNodeLevel(organisationLevel1Id, organisationLevel2Id, organisationLevel3Id, organisationLevel4Id, organisationLevel5Id, organisationLevel6Id);
    		String identifierValue = organisationLevel1Id +"";
                if (level >= 2) {
    		identifierValue += "-" + organisationLevel2Id;
    	}
    	if (level>= 3) {
    		identifierValue += "-" + organisationLevel3Id;
    	}
    	if (level>= 4) {
    		identifierValue += "-" + organisationLevel4Id;
    	}
    	if (level >= 5) {
    		identifierValue += "-" + organisationLevel5Id;
    	}
    	if (level >= 6) {
    		identifierValue += "-" + organisationLevel6Id;
    	}
				 
    	return identifierValue;
    }

    public int getNodeLevel() {
        return getNodeLevel(getOrganisationLevel1Id(), getOrganisationLevel2Id(), getOrganisationLevel3Id(), getOrganisationLevel4Id(), getOrganisationLevel5Id(), getOrganisationLevel6Id());
    }


    /**
     * Counts how many of the six ids are not -1, from 0 for the reference organisation up to 6; it
     * does not check that they are contiguous.
     */
    public static int getNodeLevel(int organisationLevel1Id, int organisationLevel2Id, int organisationLevel3Id, int organisationLevel4Id, int organisationLevel5Id, int organisationLevel6Id){
        int i = 0;
        if (organisationLevel1Id != -1) {
            i++;
        }
        if (organisationLevel2Id != -1) {
            i++;
        }
        if (organisationLevel3Id != -1) {
            i++;
        }
        if (organisationLevel4Id != -1) {
            i++;
        }
        if (organisationLevel5Id != -1) {
            i++;
        }
        if (organisationLevel6Id != -1) {
            i++;
        }
        return i;
    }


    public int[] getIdentifiersAsArray(){
        return new int[]{organisationLevel1Id, organisationLevel2Id, organisationLevel3Id, organisationLevel4Id, organisationLevel5Id, organisationLevel6Id};
    }

    
    /**
     * Orders by the level ids, level 1 first; null or another class sorts after this.
     */
    @Override
    public int compareTo(Object obj) {
        // Both null and an object of another class return -1, which places this first whatever the
        // argument's ids are.
        if(obj == null){
            return -1;
        }
        if(this.getClass() != obj.getClass()){
            return -1;
        }
        int result = 0;
        AbstractOrganisationDTO other = (AbstractOrganisationDTO)obj;

        // Ids compare level by level from level 1, and an unset -1 sorts before any non-negative
        // id. So "12" comes before "12-7", because -1 is less than 7 at level 2.
        result = Integer.valueOf(this.organisationLevel1Id).compareTo(other.organisationLevel1Id);

        if(result == 0){
            result = Integer.valueOf(this.organisationLevel2Id).compareTo(other.organisationLevel2Id);
        }
        if(result == 0){        
            result = Integer.valueOf(this.organisationLevel3Id).compareTo(other.organisationLevel3Id);
        }
        if(result == 0){
            result = Integer.valueOf(this.organisationLevel4Id).compareTo(other.organisationLevel4Id);
        }
        if(result == 0){
            result = Integer.valueOf(this.organisationLevel5Id).compareTo(other.organisationLevel5Id);
        }
        if(result == 0){
            result = Integer.valueOf(this.organisationLevel6Id).compareTo(other.organisationLevel6Id);
        }

        return result;

    }

    @Override
    public boolean equals(Object obj) {
        // The check uses instanceof rather than an exact class match, so different subclasses with
        // the same six ids are equal; name, comment and dbId are ignored.
        if(obj == null){
            return false;
        }
        if(!(obj instanceof AbstractOrganisationDTO)){
            return false;
        }
        AbstractOrganisationDTO other = (AbstractOrganisationDTO)obj;
        if(this.organisationLevel1Id != other.organisationLevel1Id){
            return false;
        }
        if(this.organisationLevel2Id != other.organisationLevel2Id){
            return false;
        }
        if(this.organisationLevel3Id != other.organisationLevel3Id){
            return false;
        }
        if(this.organisationLevel4Id != other.organisationLevel4Id){
            return false;
        }
        if(this.organisationLevel5Id != other.organisationLevel5Id){
            return false;
        }
        if(this.organisationLevel6Id != other.organisationLevel6Id){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same six ids that equals compares, so equal objects get equal hashes.
        int hash = 7;
        hash = 13 * hash + this.organisationLevel1Id;
        hash = 13 * hash + this.organisationLevel2Id;
        hash = 13 * hash + this.organisationLevel3Id;
        hash = 13 * hash + this.organisationLevel4Id;
        hash = 13 * hash + this.organisationLevel5Id;
        hash = 13 * hash + this.organisationLevel6Id;
        return hash;
    }

    /**
     * Returns true if "this" is a parent of "another":
     * idents are the same until the last item of "this", and the "another" has more level items.
     * If this.equals(another) then the returned value is FALSE.
     */
    public boolean isParentOf(AbstractOrganisationDTO anotherOrg){
        boolean iAmParent = false;

        int myLevel = getNodeLevel();
        int anotherLevel = anotherOrg.getNodeLevel();
        // A reference organisation has level 0, so the loop runs zero times and it counts as
        // parent of every organisation with at least one level. For "12" against "12-7-3", only
        // index 0 is compared.
        if(anotherLevel > myLevel){
            int[] myIds = getIdentifiersAsArray();
            int[] anotherIds = anotherOrg.getIdentifiersAsArray();
            for (int i = 0; i < myLevel; i++) {
                if(myIds[i] != anotherIds[i]){
                    return false;
                }
            }
            iAmParent = true;
        }
        return iAmParent;
    }


    /**
     * Returns the deepest set id by scanning from level 6 down, so "12-7" gives 7 and the
     * reference organisation gives -1.
     */
    public int getLevelId() {

        if (organisationLevel6Id != -1) {
            return organisationLevel6Id;
        }
        if (organisationLevel5Id != -1) {
            return organisationLevel5Id;
        }
        if (organisationLevel4Id != -1) {
            return organisationLevel4Id;
        }
        if (organisationLevel3Id != -1) {
            return organisationLevel3Id;
        }
        if (organisationLevel2Id != -1) {
            return organisationLevel2Id;
        }
        if (organisationLevel1Id != -1) {
            return organisationLevel1Id;
        }

        return -1;
    }
    
    /**
     * Writes an organisation as its identifier string and reads it back as an
     * OrganisationTetraDTO, so the XML refers to the organisation by identifier instead of holding
     * its fields.
     */
    public static class OrganisationReferencingAdapter extends XmlAdapter<String, AbstractOrganisationDTO> {

        @Override
        public String marshal(AbstractOrganisationDTO org) throws Exception {
            if (org != null) {
                // The reference organisation is written as "*", and unmarshal turns "*" back into
                // an OrganisationTetraDTO built from "-1".
                if (org.getOrgIdentifierAsString().equals("-1")) {
                    return "*";
                }
                return org.getOrgIdentifierAsString();
            }
            return null;
        }

        @Override
        public AbstractOrganisationDTO unmarshal(String organisationIdentifier) throws Exception {
            if (organisationIdentifier.equalsIgnoreCase("*")) {
                return new OrganisationTetraDTO("-1");
            } else {
                // Any other string goes to the string constructor, which parses it without
                // validation.
                return new OrganisationTetraDTO(organisationIdentifier);
            }

        }
    }

    /**
     * Use "exclude" mode to exclude element from the xml document totally, use "exclude=false" to use usual treatment for element
     */
    public static class ExcludeOrganisationReferencingAdapter extends XmlAdapter<String, AbstractOrganisationDTO> {

        /**
         * Set once by the constructor. When true, marshal returns null for every organisation, so
         * nothing is written for it; unmarshal works as in OrganisationReferencingAdapter either
         * way.
         */
        private boolean exclude;

        /**
         * The no-argument constructor, the one JAXB can create on its own, leaves exclusion off.
         */
        public ExcludeOrganisationReferencingAdapter(){
            exclude = false;
        }

        public ExcludeOrganisationReferencingAdapter(boolean exclude){
            this.exclude = exclude;
        }


        @Override
        public String marshal(AbstractOrganisationDTO org) throws Exception {
            if(exclude){
                return null;
            }

            if (org != null) {
                if (org.getOrgIdentifierAsString().equals("-1")) {
                    return "*";
                }
                return org.getOrgIdentifierAsString();
            }
            return null;
        }

        @Override
        public AbstractOrganisationDTO unmarshal(String organisationIdentifier) throws Exception {
            if (organisationIdentifier.equalsIgnoreCase("*")) {
                return new OrganisationTetraDTO("-1");
            } else {
                return new OrganisationTetraDTO(organisationIdentifier);
            }

        }
    }
      
}
