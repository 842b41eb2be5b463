// Stand-in for the host's DAO behind DatabaseTranslation models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DatabaseTranslationDAO {

    private Long organizationId;
    private String locale;
    private String translationKey;
    private String orgCode;
    private String orgValue;
    private String translation;
    private String externalSystem;
}
