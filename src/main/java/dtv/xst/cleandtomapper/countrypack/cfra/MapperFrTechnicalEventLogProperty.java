package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrTechnicalEventLogProperty;
import dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLogProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Clean Dto Mapper for {@link FrTechnicalEventLogProperty}
 *
 */
public class MapperFrTechnicalEventLogProperty extends AbstractCleanDTOMapper
{
    /**
     * Holds the one shared mapper; it starts empty and is filled lazily by getInstance.
     */
    private static AtomicReference<MapperFrTechnicalEventLogProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperFrTechnicalEventLogProperty getInstance()
    {
        MapperFrTechnicalEventLogProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperFrTechnicalEventLogProperty();
            // If another thread set the instance first, this one is dropped and the stored one is
            // returned, so all callers share one mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates {@link dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogPropertyId} from {@link FrTechnicalEventLogProperty}
     *
     * @param argDto DTO
     * @return model id
     * @throws Exception
     */
    public FrTechnicalEventLogPropertyId createModelId(FrTechnicalEventLogProperty argDto) throws Exception
    {
        // The key is the parent log's five key fields plus the property code, so two properties of
        // one event with the same code share a key.
        FrTechnicalEventLogPropertyId id = new FrTechnicalEventLogPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setPrefix(argDto.getPrefix());
        id.setEventNumber(argDto.getEventNumber());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Transform {@link FrTechnicalEventLogProperty} into {@link dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLogProperty}
     *
     * @param argDto DTO
     * @return DAO
     * @throws Exception
     */
    public IFrTechnicalEventLogProperty dtoToModel(FrTechnicalEventLogProperty argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }


    /**
     * Transform {@link FrTechnicalEventLogProperty} into {@link dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLogProperty}.
     * <p>
     * Use null for argModelId if you are setting the pK for DAO, otherwise it may cause error
     *
     * @param argDto   DTO
     * @param argModel is a new model for a new Id or a model which was explicitly updated
     * @param argModelId is old or in other words current Id of argModel
     * @return DAO
     * @throws Exception
     */
    public IFrTechnicalEventLogProperty dtoToModel(FrTechnicalEventLogProperty argDto, IFrTechnicalEventLogProperty argModel, FrTechnicalEventLogPropertyId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IFrTechnicalEventLogProperty dtoToModelImpl(FrTechnicalEventLogProperty argDto, IFrTechnicalEventLogProperty argModel, FrTechnicalEventLogPropertyId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }
        // A given id is kept as the current key even when the DTO's key fields differ; a null id
        // means the key is built from the DTO.
        FrTechnicalEventLogPropertyId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);
        if (argModel == null)
        {
            // Only when no model was passed in; otherwise the caller's model is updated in place.
            argModel = procureModel(modelId, IFrTechnicalEventLogProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // Assumes the model is backed by a FrTechnicalEventLogPropertyDAO, else
        // ClassCastException.
        FrTechnicalEventLogPropertyDAO theDao = ((FrTechnicalEventLogPropertyDAO) ((IDataModelImpl) argModel).getDAO());

        // Key fields are written from the DTO as well, so a model reached through an old id takes
        // on the DTO's key values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setPrefix(argDto.getPrefix());
        theDao.setEventNumber(argDto.getEventNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value columns are copied as they are, including nulls, so a value
        // not set in the DTO clears the stored one.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Transform {@link dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLogProperty} into {@link FrTechnicalEventLogProperty}
     *
     * @param argModel DAO
     * @return DTO
     * @throws Exception
     */
    public FrTechnicalEventLogProperty modelToDto(IFrTechnicalEventLogProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills argDto when one is given, otherwise a new DTO; a null model gives null.
     */
    protected FrTechnicalEventLogProperty modelToDtoImpl(IFrTechnicalEventLogProperty argModel, FrTechnicalEventLogProperty argDto) throws Exception
    {
        if (argModel == null)
        {
            return null;
        }
        if (argDto == null)
        {
            argDto = new FrTechnicalEventLogProperty();
        }

        // The base class runs first, so fields set below take precedence over any it also copies.
        super.modelToDtoImpl(argModel, argDto);
        FrTechnicalEventLogPropertyDAO theDao = ((FrTechnicalEventLogPropertyDAO) ((IDataModelImpl) argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setPrefix(theDao.getPrefix());
        argDto.setEventNumber(theDao.getEventNumber());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
