// Stand-in for the host's clean DTO CodeValue.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CodeValue extends AbstractCleanDTO {

    private Long organizationId;
    private String category;
    private String code;
    private String description;
    private String sortOrder;
    private String hidden;
    private String rank;
    private String imageUrl;
    private String configElement;
    private List<CodeValueProperty> properties = new ArrayList<>();
}
