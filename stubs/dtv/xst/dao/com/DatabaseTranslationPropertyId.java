// Stand-in for the host's key of DatabaseTranslationProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DatabaseTranslationPropertyId implements IObjectId {

    private Long organizationId;
    private String locale;
    private String translationKey;
    private String propertyCode;
}
