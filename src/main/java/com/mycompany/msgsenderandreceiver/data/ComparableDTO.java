package com.mycompany.msgsenderandreceiver.data;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Base for DTOs that can report which fields differ from another instance, using reflection over
 * the fields declared in this class chain.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class ComparableDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlTransient
    private List<String> modifiedFields = new ArrayList<String>();

    /**
     * Compares with CDD-excluded fields left out of the result.
     */
    public boolean isEqual(Object other) {
        return isEqual(other, true);
    }

    /**
    *
    * @param other The object to compare this to.
    * @return True if the two objects are equivalent.
    */
    public boolean isEqual(Object other, boolean excludeCddFields) {

        // Returns false on a null argument before the clear below, so the modified-field list from
        // the previous call stays in place.
        if (other == null) {
            return false ;
        }
        // Each call rebuilds the list from scratch. The result of a comparison is only valid until
        // the next isEqual call on this object.
        modifiedFields.clear();
        // Objects of different classes are unequal but record no modified fields.
        if (!getClass().equals(other.getClass())) {
            return false;
        }

        // Every declared field is read, including modifiedFields and static ones. Exclusions apply
        // only when the list is filtered afterwards.
        Field[] fields = getAllFields(getClass());
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            try {

                field.setAccessible(true);
                if (field.get(this) == null && field.get(other) != null
                        || field.get(this) != null && field.get(other) == null) {
                    modifiedFields.add(field.getName());
                } else if (field.get(this) != null && field.get(other) != null) {

                    // Collections are compared without regard to order. They must be the same
                    // size, and each element here must match some element there by isEqual.
                    // Matches are not used up, so [a, a] against [a, b] counts as unchanged.
                    if (field.get(this) instanceof Collection) {//is this field a Collection

                        Collection thisCollection = (Collection) field.get(this);
                        Collection otherCollection = ((Collection) field.get(other));
                        if (thisCollection.size() == otherCollection.size()) {
                            Iterator iterator1 = thisCollection.iterator();
                            boolean matchFound = false;
                            while (iterator1.hasNext()) {

                                // ComparableDTO elements are compared by isEqual, any other
                                // element by equals.
                                Object thisElement = iterator1.next();
                                matchFound = false;
                                Iterator iterator2 = otherCollection.iterator();
                                while (iterator2.hasNext()) {

                                    Object otherElement = iterator2.next();
                                    // Nested comparisons overwrite the modified-field lists of the
                                    // nested objects.
                                    if (thisElement instanceof ComparableDTO
                                            ? ((ComparableDTO) thisElement).isEqual(otherElement)
                                            : Objects.equals(thisElement, otherElement)) {
                                        matchFound = true;
                                        break;
                                    }
                                }
                                if (!matchFound) {
                                    modifiedFields.add(field.getName());
                                    break;
                                }
                            }
                        } else {
                            modifiedFields.add(field.getName());
                        }
                    } else if (field.get(this) instanceof ComparableDTO) {
                        ComparableDTO thisComparable = (ComparableDTO) field.get(this);
                        if (!thisComparable.isEqual(field.get(other))) {
                            modifiedFields.add(field.getName());
                        }
                    } else if (!field.get(this).equals(field.get(other))) {
                        modifiedFields.add(field.getName());
                    }
                }

            } catch (SecurityException ex) {
                System.out.println("isEqual exception" + ex);
            } catch (IllegalAccessException ex) {
                System.out.println("isEqual exception" + ex);
            } catch (IllegalArgumentException ex) {

                System.out.println("isEqual exception" + ex);
            }
        }
        // The result ignores the excluded fields, and the CDD-excluded ones when excludeCddFields
        // is set.
        return getModifiedFieldCount(excludeCddFields) == 0;
    }

    public List<String> getModifiedFields() {
        return getModifiedFields(true);
    }

    /**
     *
     * @return list
     */
    public List<String> getModifiedFields(boolean excludeCddFields) {

        List<String> result = new ArrayList<String>();
        List<String> excludedFields = getExcludedFields();
        List<String> cddExcludedFields = getCddExcludedFields();
        for (String field : modifiedFields) {

            if (!excludedFields.contains(field)) {

                if (excludeCddFields) {

                    if (!cddExcludedFields.contains(field)) {
                        result.add(field);
                    }
                }
                else {
                    result.add(field);
                }
            }
        }
        return result;
    }

    /**
     *
     * @param fieldName The field name to check.
     * @return True if the field is modified.
     */
    public boolean isFieldModified(String fieldName) {
        if (modifiedFields.contains(fieldName)) {
            return true;
        }
        return false;
    }

    public int getModifiedFieldCount() {
        return getModifiedFieldCount(true);
    }

    /**
     *
     * @return The number of modified fields.
     */
    public int getModifiedFieldCount(boolean excludeCddFields) {
        return getModifiedFields(excludeCddFields).size();
    }

    /**
     *
     * @description Provide a list of fields that CDD does not consider
     * significant. By default this is the modifiedFields list populated
     * by the isEqual(Object other) method. Subclasses may add to this.
     *
     * @return List
     */
    public List<String> getCddExcludedFields() {
        List<String> fields = new ArrayList<String>();
        fields.add("modifiedFields"); //NOI18N
        return fields;
    }

    /**
     * This method lists the fields that are not to be checked for modification.
     * By default this is the modified fields list. Subclasses may add to this.
     *
     * @return The list of fields to be ignored.
     */
    public List<String> getExcludedFields() {
        List<String> fields = new ArrayList<String>();
        fields.add("modifiedFields");
        return fields;
    }

    /**
     * Collects the declared fields of clazz and then of each superclass, but climbs only while the
     * superclass is in the project's own package, com.mycompany. Inherited fields from any other
     * class are not compared.
     */
    public static Field[] getAllFields(Class clazz) {

        List<Field> results = new ArrayList<Field>();
        do {
            results.addAll(Arrays.asList(clazz.getDeclaredFields()));
            if (clazz.getSuperclass().getName().startsWith("com.mycompany")) {
                clazz = clazz.getSuperclass();
            } else {
                break;
            }
        } while (true);
        return results.toArray(new Field[results.size()]);
    }
}
