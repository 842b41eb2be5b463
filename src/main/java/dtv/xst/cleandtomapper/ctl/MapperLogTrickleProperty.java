/*
 * Converts log trickle property records between clean DTOs and persistence models.
 * MapperLogTrickle calls it once per child property in each direction. The single shared instance
 * comes from getInstance. dtoToModel keys the model by the six-part id from createModelId and
 * copies ten fields onto its DAO after the base class maps its part, while modelToDto copies the
 * same ten back.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.LogTrickleProperty;
import dtv.xst.dao.ctl.ILogTrickleProperty;
import dtv.xst.dao.ctl.LogTricklePropertyId;
import dtv.xst.dao.ctl.impl.LogTricklePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperLogTrickleProperty extends AbstractCleanDTOMapper
{
    /**
     * Holds the shared mapper, empty until the first getInstance call stores one.
     */
    private static AtomicReference<MapperLogTrickleProperty> ATOMICINSTANCE = new
            AtomicReference<MapperLogTrickleProperty>();

    public static MapperLogTrickleProperty getInstance()
    {
        MapperLogTrickleProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperLogTrickleProperty();
            // Only the first thread to store a mapper wins; any thread that loses the race returns
            // the winner's instance, so all callers share one mapper.
            if (ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                mapper = ATOMICINSTANCE.get();
            }
            else
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Six-part key: the parent's organization, retail location, business date, workstation and log
     * trickle id, plus this property's code. The DTO must not be null.
     */
    public LogTricklePropertyId createModelId(LogTrickleProperty argDto) throws Exception
    {
        LogTricklePropertyId id = new LogTricklePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setLogTrickleId(argDto.getLogTrickleId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ILogTrickleProperty dtoToModel(LogTrickleProperty argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public ILogTrickleProperty dtoToModel(LogTrickleProperty argDto,
            ILogTrickleProperty argModel, LogTricklePropertyId argModelId) throws Exception
    {
        // The parent mapper passes its reused child model and precomputed id here, which skips
        // both id derivation and procurement.
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ILogTrickleProperty dtoToModelImpl(LogTrickleProperty argDto,
            ILogTrickleProperty argModel, LogTricklePropertyId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // When the parent supplies the id, it was built from this same DTO by createModelId, so
        // both paths yield equal keys.
        LogTricklePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            // Reached when the parent found no existing child with this id, or when called with a
            // null model.
            argModel = procureModel(modelId, ILogTrickleProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // Both casts fail with ClassCastException unless the model is backed by a
        // LogTricklePropertyDAO.
        LogTricklePropertyDAO theDao = (LogTricklePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setLogTrickleId(argDto.getLogTrickleId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public LogTrickleProperty modelToDto(ILogTrickleProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected LogTrickleProperty modelToDtoImpl(ILogTrickleProperty argModel,
            LogTrickleProperty argDto) throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            // A null target gets a fresh DTO, which is the case for every call through modelToDto.
            argDto = new LogTrickleProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        LogTricklePropertyDAO theDao = (LogTricklePropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setLogTrickleId(theDao.getLogTrickleId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
