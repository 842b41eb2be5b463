// Stand-in for the host's DAO behind DealFieldTest models.
package dtv.xst.dao.prc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealFieldTestDAO {

    private Long organizationId;
    private String dealId;
    private String ordinal;
    private String itemConditionGroup;
    private Long itemConditionSeq;
    private String orgCode;
    private String orgValue;
    private String field;
    private String matchRule;
    private String value1;
    private String value2;
}
