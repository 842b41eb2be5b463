/*
 * Converts a card network record between its transfer object and its persistent model, in both
 * directions, with one shared mapper instance per class. dtoToModelImpl fills the model's DAO from
 * the DTO, then rebuilds its property list through MapperPafCardNetworkProperty, reusing property
 * models already on the model when their ids match. modelToDtoImpl copies the DAO fields into a
 * new DTO and converts each property model into a fresh property DTO. Unlike the municipality
 * mapper, there is no parent link to follow.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafCardNetwork;
import dtv.xst.cleandto.countrypack.cpaf.PafCardNetworkProperty;
import dtv.xst.dao.countrypack.cpaf.IPafCardNetwork;
import dtv.xst.dao.countrypack.cpaf.IPafCardNetworkProperty;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkId;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPafCardNetwork extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafCardNetwork> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Publishes one instance through compareAndSet. A thread that loses the race drops its own
     * mapper and returns the winner's.
     */
    public static MapperPafCardNetwork getInstance() {
        MapperPafCardNetwork mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafCardNetwork();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the organization id plus the network name. The network id field is copied as
     * plain data and is not part of the key.
     */
    public PafCardNetworkId createModelId(PafCardNetwork argDto) throws Exception {
        PafCardNetworkId id = new PafCardNetworkId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setNetworkName(argDto.getNetworkName());
        return id;
    }

    public IPafCardNetwork dtoToModel(PafCardNetwork argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafCardNetwork dtoToModel(PafCardNetwork argDto, IPafCardNetwork argModel, PafCardNetworkId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPafCardNetwork dtoToModelImpl(PafCardNetwork argDto, IPafCardNetwork argModel, PafCardNetworkId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // An id given by the caller takes precedence over one derived from the DTO's organization
        // id and network name.
        PafCardNetworkId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IPafCardNetwork.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
		
		PafCardNetworkDAO theDao = (PafCardNetworkDAO)(Object)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setNetworkName(argDto.getNetworkName());
        theDao.setNetworkId(argDto.getNetworkId());
        theDao.setTaxId(argDto.getTaxId());

        // Existing properties are indexed by object id before the list is cleared. A DTO property
        // whose organization, network name and code match an old one then updates that model
        // instead of procuring another. Properties absent from the DTO are not re-added. Two
        // existing properties with equal ids would make Collectors.toMap throw
        // IllegalStateException.
        Map<PafCardNetworkPropertyId, IPafCardNetworkProperty> mapOfPafCardNetworkPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafCardNetworkPropertyId)e.getObjectId(), e -> e));
        argModel.getProperties().clear();

        for (PafCardNetworkProperty dtoPafCardNetworkProperty : argDto.getProperties()) {
            MapperPafCardNetworkProperty mapperPafCardNetworkProperty = MapperPafCardNetworkProperty.getInstance();
            PafCardNetworkPropertyId relModelId = mapperPafCardNetworkProperty.createModelId(dtoPafCardNetworkProperty);
            // When no old property matches, the map lookup returns null, and the property mapper
            // then obtains a model itself.
            IPafCardNetworkProperty modelPafCardNetworkProperty = mapperPafCardNetworkProperty.dtoToModel(dtoPafCardNetworkProperty, mapOfPafCardNetworkPropertyModelsById.get(relModelId), relModelId);
            argModel.addPafCardNetworkProperty(modelPafCardNetworkProperty);
        }

        return argModel;
    }

    public PafCardNetwork modelToDto(IPafCardNetwork argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PafCardNetwork modelToDtoImpl(IPafCardNetwork argModel, PafCardNetwork argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new PafCardNetwork();
        }

        super.modelToDtoImpl(argModel, argDto);
		
        PafCardNetworkDAO theDao = (PafCardNetworkDAO)(Object)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setNetworkName(theDao.getNetworkName());
        argDto.setNetworkId(theDao.getNetworkId());
        argDto.setTaxId(theDao.getTaxId());

        // The list is always new, so the DTO's properties are replaced rather than merged, and an
        // empty model list gives an empty DTO list.
        List<PafCardNetworkProperty> listPafCardNetworkProperty = new ArrayList<>();
        for (IPafCardNetworkProperty modelPafCardNetworkProperty : argModel.getProperties()) {
            listPafCardNetworkProperty.add(MapperPafCardNetworkProperty.getInstance().modelToDto(modelPafCardNetworkProperty));
        }
        argDto.setProperties(listPafCardNetworkProperty);

        return argDto;
    }

}
