// Stand-in for the host's DAO behind SubstituteItems models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SubstituteItemsDAO {

    private Long organizationId;
    private String primaryItemId;
    private String substituteItemId;
    private String levelCode;
    private String levelValue;
    private String beginDatetime;
    private String endDatetime;
    private String externalId;
    private String externalSystem;
}
