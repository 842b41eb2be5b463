/*
 * Converts log trickle records, together with their list of properties, between clean DTOs and
 * persistence models. Parent fields are copied directly between DTO and DAO, while each child
 * property goes through the shared MapperLogTrickleProperty. Going from DTO to model reconciles
 * the children: existing property models are matched by id and reused, unmatched DTO properties
 * get new models, and models absent from the DTO drop out of the list. Going back, a fresh DTO
 * list is built from the model's properties in their current order.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.LogTrickle;
import dtv.xst.cleandto.ctl.LogTrickleProperty;
import dtv.xst.dao.ctl.ILogTrickle;
import dtv.xst.dao.ctl.ILogTrickleProperty;
import dtv.xst.dao.ctl.LogTrickleId;
import dtv.xst.dao.ctl.LogTricklePropertyId;
import dtv.xst.dao.ctl.impl.LogTrickleDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperLogTrickle extends AbstractCleanDTOMapper
{
    /**
     * Holds the shared mapper, set once by the first successful getInstance call.
     */
    private static AtomicReference<MapperLogTrickle> ATOMICINSTANCE = new
            AtomicReference<MapperLogTrickle>();

    public static MapperLogTrickle getInstance()
    {
        MapperLogTrickle mapper = ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperLogTrickle();
            // When threads race, compareAndSet keeps only the first mapper stored, and losers
            // return that stored instance instead of their own.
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
     * The parent key has five parts; child property keys add a property code to these same five.
     */
    public LogTrickleId createModelId(LogTrickle argDto) throws Exception
    {
        LogTrickleId id = new LogTrickleId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setLogTrickleId(argDto.getLogTrickleId());
        return id;
    }

    public ILogTrickle dtoToModel(LogTrickle argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public ILogTrickle dtoToModel(LogTrickle argDto, ILogTrickle argModel, LogTrickleId argModelId)
            throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ILogTrickle dtoToModelImpl(LogTrickle argDto, ILogTrickle argModel,
            LogTrickleId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // A supplied id takes priority; otherwise it comes from the DTO's own key fields.
        LogTrickleId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            argModel = procureModel(modelId, ILogTrickle.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast needs a model backed by a LogTrickleDAO, otherwise it throws
        // ClassCastException.
        LogTrickleDAO theDao = (LogTrickleDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setLogTrickleId(argDto.getLogTrickleId());
        theDao.setLogType(argDto.getLogType());
        theDao.setLogData(argDto.getLogData());
        theDao.setPostedFlag(argDto.getPostedFlag());
        theDao.setLogGeneratedDatetime(argDto.getLogGeneratedDatetime());
        theDao.setLogPostedDatetime(argDto.getLogPostedDatetime());

        // Existing children must be indexed by object id before the list is cleared on the next
        // line, or the lookup below would find nothing. Two children with equal ids make toMap
        // throw IllegalStateException.
        Map<LogTricklePropertyId, ILogTrickleProperty> mapOfLogTricklePropertyModelsById =
                argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (LogTricklePropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // Example: the model holds properties A and B, and the DTO holds B and C. B's existing
        // model is updated in place. C gets a newly procured model because the lookup returns
        // null. A is no longer in the list. An empty DTO list leaves the model with no properties.
        for (LogTrickleProperty dtoLogTrickleProperty : argDto.getProperties())
        {
            MapperLogTrickleProperty mapperLogTrickleProperty =
                    MapperLogTrickleProperty.getInstance();
            // The lookup key is built from the child DTO's own six fields, so it matches only an
            // existing model whose stored id equals it.
            LogTricklePropertyId relModelId =
                    mapperLogTrickleProperty.createModelId(dtoLogTrickleProperty);
            ILogTrickleProperty modelLogTrickleProperty = mapperLogTrickleProperty.dtoToModel(
                    dtoLogTrickleProperty, mapOfLogTricklePropertyModelsById.get(relModelId),
                    relModelId);
            argModel.addLogTrickleProperty(modelLogTrickleProperty);
        }

        return argModel;
    }

    public LogTrickle modelToDto(ILogTrickle argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected LogTrickle modelToDtoImpl(ILogTrickle argModel, LogTrickle argDto) throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new LogTrickle();
        }
        super.modelToDtoImpl(argModel, argDto);
        LogTrickleDAO theDao = (LogTrickleDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setLogTrickleId(theDao.getLogTrickleId());
        argDto.setLogType(theDao.getLogType());
        argDto.setLogData(theDao.getLogData());
        argDto.setPostedFlag(theDao.getPostedFlag());
        argDto.setLogGeneratedDatetime(theDao.getLogGeneratedDatetime());
        argDto.setLogPostedDatetime(theDao.getLogPostedDatetime());

        // A new list replaces whatever the DTO held. An empty model list yields an empty, non-null
        // list.
        List<LogTrickleProperty> listLogTrickleProperty = new ArrayList<LogTrickleProperty>();
        for (ILogTrickleProperty modelLogTrickleProperty : argModel.getProperties())
        {
            listLogTrickleProperty
                    .add(MapperLogTrickleProperty.getInstance().modelToDto(modelLogTrickleProperty));
        }
        argDto.setProperties(listLogTrickleProperty);

        return argDto;
    }
}
