// Stand-in for the host's clean DTO SubstituteItems.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SubstituteItems extends AbstractCleanDTO {

    private Long organizationId;
    private String primaryItemId;
    private String substituteItemId;
    private String levelCode;
    private String levelValue;
    private String beginDatetime;
    private String endDatetime;
    private String externalId;
    private String externalSystem;
    private List<SubstituteItemsProperty> properties = new ArrayList<>();
}
