// Stand-in for the host's DAO behind BroadcasterOption models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BroadcasterOptionDAO {

    private Long organizationId;
    private String optionId;
    private String translationKey;
    private String defaultTranslation;
    private String xpath;
}
