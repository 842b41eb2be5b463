// Stand-in for the host's clean DTO DealFieldTest.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealFieldTest extends AbstractCleanDTO {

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
    private List<DealFieldTestProperty> properties = new ArrayList<>();
}
