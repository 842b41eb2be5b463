// Stand-in for the host's key of DatabaseTranslation models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DatabaseTranslationId implements IObjectId {

    private Long organizationId;
    private String locale;
    private String translationKey;
}
