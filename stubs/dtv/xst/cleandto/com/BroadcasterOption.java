// Stand-in for the host's clean DTO BroadcasterOption.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BroadcasterOption extends AbstractCleanDTO {

    private Long organizationId;
    private String optionId;
    private String translationKey;
    private String defaultTranslation;
    private String xpath;
    private List<BroadcasterOptionProperty> properties = new ArrayList<>();
}
