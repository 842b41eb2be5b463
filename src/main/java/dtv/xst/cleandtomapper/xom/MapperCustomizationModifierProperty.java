/*
 * Converts a customization modifier property between its DTO form and its persistent model, in
 * both directions, through one shared mapper from getInstance. dtoToModel uses a key built from
 * six DTO fields unless an id is passed, and obtains a model for that key when none is passed. It
 * then runs the base class mapping and copies ten DTO fields onto the model's DAO. modelToDto does
 * the same steps the other way, into a new DTO or one the caller supplies. Only a single record is
 * mapped, with no nested collections.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.CustomizationModifierProperty;
import dtv.xst.dao.xom.CustomizationModifierPropertyId;
import dtv.xst.dao.xom.ICustomizationModifierProperty;
import dtv.xst.dao.xom.impl.CustomizationModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomizationModifierProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the one mapper instance; it stays empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperCustomizationModifierProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperCustomizationModifierProperty getInstance() {
        MapperCustomizationModifierProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomizationModifierProperty();
            // When two threads race here, only one compareAndSet succeeds. The losing thread drops
            // the instance it just built and returns the winner's, so every caller gets the same
            // mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a entity id.
     * @return A new CustomizationModifierPropertyId object
     *
     *
     */
    public CustomizationModifierPropertyId createModelId(CustomizationModifierProperty argDto)
            throws Exception {
        // The key is organization, order, sequence, detail line number, modifier sequence and
        // property code. The DTO must be non-null, because each getter is called on it directly.
        CustomizationModifierPropertyId id = new CustomizationModifierPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOrderId(argDto.getOrderId());
        id.setSequence(argDto.getSequence());
        id.setDetailLineNumber(argDto.getDetailLineNumber());
        id.setModSequence(argDto.getModSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Maps a CleanDTO to a DataBean
     * @param argDto
     *            CleanDTO object to be mapped
     * @return ICustomizationModifierProperty DataBean mapped by a CleanDTO
     * @throws Exception
     */
    public ICustomizationModifierProperty dtoToModel(CustomizationModifierProperty argDto)
            throws Exception {
        // Null model and id make dtoToModelImpl derive the id from the DTO and obtain the model
        // itself.
        return dtoToModel(argDto,  null, null);
    }

    /**
     * Maps a CleanDTO to a DataBean
     * @param argDto
     *            CleanDTO object to be mapped
     * @return ICustomizationModifierProperty DataBean mapped by a CleanDTO
     * @throws Exception
     */
    public ICustomizationModifierProperty dtoToModel(CustomizationModifierProperty argDto, ICustomizationModifierProperty argModel, CustomizationModifierPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomizationModifierProperty dtoToModelImpl(CustomizationModifierProperty argDto,
            ICustomizationModifierProperty argModel, CustomizationModifierPropertyId argModelId)
            throws Exception {

        // A null DTO maps to null before any id is built or model obtained, so createModelId is
        // never reached with null from this path.
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id is used as is, so a parent mapper can pass the id it already used
        // to find an existing model.
        CustomizationModifierPropertyId modelId = (argModelId != null
                ? argModelId
                : createModelId(argDto));

        if (argModel == null) {
            argModel = procureModel(modelId, ICustomizationModifierProperty.class);
        }

        // The base class mapping runs before the DAO writes below, so any field set by both ends
        // with the value written here.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is a CustomizationModifierPropertyDAO;
        // otherwise these casts throw ClassCastException.
        CustomizationModifierPropertyDAO theDao = (CustomizationModifierPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        // The key fields are copied from the DTO, not from modelId. If a passed id differs from
        // the DTO's key, the DAO still ends up holding the DTO's values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOrderId(argDto.getOrderId());
        theDao.setSequence(argDto.getSequence());
        theDao.setDetailLineNumber(argDto.getDetailLineNumber());
        theDao.setModSequence(argDto.getModSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Maps a ICustomizationModifierProperty DataBean to CleanDTO
     * @param argModel
     *            ICustomizationModifierProperty DataBean to be mapped
     * @return CleanDTO mapped by a ICustomizationModifierProperty DataBean
     * @throws Exception
     */
    public CustomizationModifierProperty modelToDto(ICustomizationModifierProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomizationModifierProperty modelToDtoImpl(ICustomizationModifierProperty argModel,
            CustomizationModifierProperty argDto)
            throws Exception {

        // A null model maps to null. Otherwise a fresh DTO is created, unless the caller passed
        // one to fill.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomizationModifierProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        CustomizationModifierPropertyDAO theDao = (CustomizationModifierPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        // All ten DAO fields, key fields included, overwrite what the target DTO held before.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOrderId(theDao.getOrderId());
        argDto.setSequence(theDao.getSequence());
        argDto.setDetailLineNumber(theDao.getDetailLineNumber());
        argDto.setModSequence(theDao.getModSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;

    }

}
