// Stand-in for the host's clean DTO ItemRestrictGS1.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemRestrictGS1 extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String fieldId;
    private String startValue;
    private String aiType;
    private String endValue;
    private String orgCode;
    private String orgValue;
    private List<ItemRestrictGS1Property> properties = new ArrayList<>();
}
