// Stand-in for the host's DAO behind ItemRestrictGS1 models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemRestrictGS1DAO {

    private Long organizationId;
    private String itemId;
    private String fieldId;
    private String aiType;
    private String startValue;
    private String endValue;
    private String orgCode;
    private String orgValue;
}
