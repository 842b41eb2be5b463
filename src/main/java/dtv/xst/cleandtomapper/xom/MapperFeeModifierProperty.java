/*
 * Converts a fee modifier property between its DTO and its persistent model, through one shared
 * mapper. dtoToModel uses a six-field key from the DTO unless an id is passed, and obtains a model
 * only when none is passed. It then runs the base mapping and copies ten fields onto the model's
 * DAO. MapperFeeModifier calls it with the model and id it matched, so existing properties are
 * updated in place. modelToDto copies the same ten fields back into a DTO.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.FeeModifierProperty;
import dtv.xst.dao.xom.FeeModifierPropertyId;
import dtv.xst.dao.xom.IFeeModifierProperty;
import dtv.xst.dao.xom.impl.FeeModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperFeeModifierProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared instance; it is null until getInstance first stores one.
     */
    private static AtomicReference<MapperFeeModifierProperty> ATOMICINSTANCE =
            new AtomicReference<>();

    public static MapperFeeModifierProperty getInstance() {
        MapperFeeModifierProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperFeeModifierProperty();
            // Only the first compareAndSet succeeds. A thread that loses the race returns the
            // stored instance and drops its own.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a entity id.
     * @return A new FeeModifierPropertyId object
     *
     *
     */
    public FeeModifierPropertyId createModelId(FeeModifierProperty argDto)
            throws Exception {
        // The five parent key fields plus the property code form the key. MapperFeeModifier looks
        // up existing property models with the id built here, so changing these fields changes
        // which models are reused.
        FeeModifierPropertyId id = new FeeModifierPropertyId();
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
     * @return IFeeModifierProperty DataBean mapped by a CleanDTO
     * @throws Exception
     */
    public IFeeModifierProperty dtoToModel(FeeModifierProperty argDto)
            throws Exception {
        // With no model or id given, both are derived inside dtoToModelImpl.
        return dtoToModel(argDto,  null, null);
    }

    /**
     * Maps a CleanDTO to a DataBean
     * @param argDto
     *            CleanDTO object to be mapped
     * @return IFeeModifierProperty DataBean mapped by a CleanDTO
     * @throws Exception
     */
    public IFeeModifierProperty dtoToModel(FeeModifierProperty argDto, IFeeModifierProperty argModel, FeeModifierPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IFeeModifierProperty dtoToModelImpl(
            FeeModifierProperty argDto,
            IFeeModifierProperty argModel, FeeModifierPropertyId argModelId)
            throws Exception {

        // A null DTO returns null before createModelId, which would otherwise dereference it.
        if (argDto == null) {
            return null;
        }

        // When the parent mapper passes the id it used for its lookup, that same id is used here
        // and not rebuilt.
        FeeModifierPropertyId modelId = (argModelId != null
                ? argModelId
                : createModelId(argDto));

        if (argModel == null) {
            argModel = procureModel(modelId, IFeeModifierProperty.class);
        }

        // The base mapping runs first, so for any field it also writes, the direct DAO writes
        // below take effect last.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model is an IDataModelImpl whose DAO is a
        // FeeModifierPropertyDAO.
        FeeModifierPropertyDAO theDao = (FeeModifierPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        // The key fields come from the DTO even when modelId was passed, so a mismatched id does
        // not change these DAO values.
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
     * Maps a IFeeModifierProperty DataBean to CleanDTO
     * @param argModel
     *            IFeeModifierProperty DataBean to be mapped
     * @return CleanDTO mapped by a IFeeModifierProperty DataBean
     * @throws Exception
     */
    public FeeModifierProperty modelToDto(IFeeModifierProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected FeeModifierProperty modelToDtoImpl(IFeeModifierProperty argModel,
            FeeModifierProperty argDto)
            throws Exception {

        // A null model yields null. A DTO is created only when the caller did not supply one to
        // fill.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new FeeModifierProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        FeeModifierPropertyDAO theDao = (FeeModifierPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        // Every DAO field, key fields included, is written, replacing what the target DTO held.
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
