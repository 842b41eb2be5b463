/*
 * Converts mobile server records, along with their properties, between clean DTOs and persistence
 * models. A server is keyed by organization, retail location, hostname and port. Parent fields are
 * copied directly. Each property is delegated to the shared MapperMobileServerProperty. Going from
 * DTO to model reconciles the property list by id: matching models are reused, new ones are
 * procured, and those the DTO omits drop out of the list. Going back builds a fresh property list
 * from the model.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.MobileServer;
import dtv.xst.cleandto.ctl.MobileServerProperty;
import dtv.xst.dao.ctl.IMobileServer;
import dtv.xst.dao.ctl.IMobileServerProperty;
import dtv.xst.dao.ctl.MobileServerId;
import dtv.xst.dao.ctl.MobileServerPropertyId;
import dtv.xst.dao.ctl.impl.MobileServerDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperMobileServer extends AbstractCleanDTOMapper
{
    /**
     * Holds the shared mapper, stored once by the first successful compareAndSet.
     */
    private static AtomicReference<MapperMobileServer> ATOMICINSTANCE = new
            AtomicReference<MapperMobileServer>();

    public static MapperMobileServer getInstance()
    {
        MapperMobileServer mapper = ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperMobileServer();
            // Threads that race here may each build a mapper. compareAndSet keeps only the first,
            // and the losers return that stored instance.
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
     * Hostname and port are both part of the key, so changing either on the DTO produces a
     * different id and, through procureModel, a different model.
     */
    public MobileServerId createModelId(MobileServer argDto) throws Exception
    {
        MobileServerId id = new MobileServerId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setHostname(argDto.getHostname());
        id.setPort(argDto.getPort());
        return id;
    }

    public IMobileServer dtoToModel(MobileServer argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public IMobileServer dtoToModel(MobileServer argDto, IMobileServer argModel,
            MobileServerId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IMobileServer dtoToModelImpl(MobileServer argDto, IMobileServer argModel,
            MobileServerId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // A supplied id is trusted as given; otherwise it is built from the DTO's four key fields.
        MobileServerId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            argModel = procureModel(modelId, IMobileServer.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be backed by a MobileServerDAO or the cast throws ClassCastException. All
        // seven scalar fields, including the workstation range bounds, are overwritten from the
        // DTO.
        MobileServerDAO theDao = (MobileServerDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setHostname(argDto.getHostname());
        theDao.setPort(argDto.getPort());
        theDao.setAlias(argDto.getAlias());
        theDao.setWkstnRangeStart(argDto.getWkstnRangeStart());
        theDao.setWkstnRangeEnd(argDto.getWkstnRangeEnd());

        // Current children are indexed by object id before the clear on the next line, since the
        // lookup needs them afterwards. Duplicate ids among them make toMap throw
        // IllegalStateException.
        Map<MobileServerPropertyId, IMobileServerProperty> mapOfMobileServerPropertyModelsById =
                argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (MobileServerPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // Example: the model has properties P1 and P2, and the DTO sends P2 and P3. P2's model is
        // updated and kept, P3 is procured because the lookup returns null, and P1 leaves the
        // list. An empty DTO list leaves no properties.
        for (MobileServerProperty dtoMobileServerProperty : argDto.getProperties())
        {
            MapperMobileServerProperty mapperMobileServerProperty =
                    MapperMobileServerProperty.getInstance();
            // The id comes from the child DTO's own fields, so it matches an existing model only
            // if every key part is equal.
            MobileServerPropertyId relModelId =
                    mapperMobileServerProperty.createModelId(dtoMobileServerProperty);
            IMobileServerProperty modelMobileServerProperty = mapperMobileServerProperty.dtoToModel(
                    dtoMobileServerProperty, mapOfMobileServerPropertyModelsById.get(relModelId),
                    relModelId);
            argModel.addMobileServerProperty(modelMobileServerProperty);
        }

        return argModel;
    }

    public MobileServer modelToDto(IMobileServer argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected MobileServer modelToDtoImpl(IMobileServer argModel, MobileServer argDto)
            throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new MobileServer();
        }
        super.modelToDtoImpl(argModel, argDto);
        MobileServerDAO theDao = (MobileServerDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setHostname(theDao.getHostname());
        argDto.setPort(theDao.getPort());
        argDto.setAlias(theDao.getAlias());
        argDto.setWkstnRangeStart(theDao.getWkstnRangeStart());
        argDto.setWkstnRangeEnd(theDao.getWkstnRangeEnd());

        // The list is always new and replaces the DTO's previous one, so an empty model list gives
        // an empty, non-null list.
        List<MobileServerProperty> listMobileServerProperty =
                new ArrayList<MobileServerProperty>();
        for (IMobileServerProperty modelMobileServerProperty : argModel.getProperties())
        {
            listMobileServerProperty.add(
                    MapperMobileServerProperty.getInstance().modelToDto(modelMobileServerProperty));
        }
        argDto.setProperties(listMobileServerProperty);

        return argDto;
    }
}
