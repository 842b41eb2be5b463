// Stand-in for the host's DAO behind ItemCrossReference models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemCrossReferenceDAO {

    private Long organizationId;
    private String manufacturerUpc;
    private String orgCode;
    private String orgValue;
    private String itemId;
    private String manufacturer;
    private Boolean primaryFlag;
}
