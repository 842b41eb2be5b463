/*
 * Converts country return-map records between the CountryReturnMap DTO and its persistence model,
 * keyed by organization, purchased-from and return-to. Toward the model, it fills the DAO and then
 * reconciles the child properties against the model's current list, delegating each to
 * MapperCountryReturnMapProperty. Toward the DTO, it copies the four DAO fields back and converts
 * the children in model order. Both directions require an IDataModelImpl whose DAO is a
 * CountryReturnMapDAO.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.CountryReturnMap;
import dtv.xst.cleandto.com.CountryReturnMapProperty;
import dtv.xst.dao.com.CountryReturnMapId;
import dtv.xst.dao.com.CountryReturnMapPropertyId;
import dtv.xst.dao.com.ICountryReturnMap;
import dtv.xst.dao.com.ICountryReturnMapProperty;
import dtv.xst.dao.com.impl.CountryReturnMapDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCountryReturnMap extends AbstractCleanDTOMapper {

    /**
     * Empty until getInstance stores the first mapper created.
     */
    private static AtomicReference<MapperCountryReturnMap> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Compare-and-set ensures concurrent first calls all receive the single stored instance.
     */
    public static MapperCountryReturnMap getInstance() {
        MapperCountryReturnMap mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCountryReturnMap();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * argDto must not be null; the null check in dtoToModelImpl runs before this is reached.
     */
    public CountryReturnMapId createModelId(CountryReturnMap argDto) throws Exception {
        CountryReturnMapId id = new CountryReturnMapId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPurchasedFrom(argDto.getPurchasedFrom());
        id.setReturnTo(argDto.getReturnTo());
        return id;
    }

    public ICountryReturnMap dtoToModel(CountryReturnMap argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICountryReturnMap dtoToModel(CountryReturnMap argDto, ICountryReturnMap argModel, CountryReturnMapId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICountryReturnMap dtoToModelImpl(CountryReturnMap argDto, ICountryReturnMap argModel, CountryReturnMapId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        // An explicit argModelId is used as given, so the model is procured under that id even if
        // it differs from the DTO's key.
        CountryReturnMapId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICountryReturnMap.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast throws ClassCastException for any model that is not this DAO-backed
        // implementation.
        CountryReturnMapDAO theDao = (CountryReturnMapDAO) ((IDataModelImpl) argModel).getDAO();

        // Key fields on the DAO come from the DTO, not from modelId.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setPurchasedFrom(argDto.getPurchasedFrom());

        theDao.setReturnTo(argDto.getReturnTo());

        theDao.setDisallowCrossBorderFlag(argDto.getDisallowCrossBorderFlag());


        // Snapshot of the existing children keyed by object id, taken before the clear so they can
        // still be looked up; duplicate ids make toMap throw IllegalStateException.
        Map<CountryReturnMapPropertyId, ICountryReturnMapProperty> mapOfCountryReturnMapPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap((e -> (CountryReturnMapPropertyId) e.getObjectId()), (e -> e)));
        argModel.getProperties().clear();
        // A DTO child whose id matches an existing one is updated on that model; otherwise the
        // child mapper procures a new one. Existing children absent from the DTO are not added
        // back, and an empty DTO list leaves the model with no children.
        for(CountryReturnMapProperty dtoCountryReturnMapProperty : argDto.getProperties()) {
            MapperCountryReturnMapProperty mapperCountryReturnMapProperty = MapperCountryReturnMapProperty.getInstance();
            CountryReturnMapPropertyId relModelId = mapperCountryReturnMapProperty.createModelId(dtoCountryReturnMapProperty);
            ICountryReturnMapProperty modelCountryReturnMapProperty = mapperCountryReturnMapProperty.dtoToModel(dtoCountryReturnMapProperty, mapOfCountryReturnMapPropertyModelsById.get(relModelId), relModelId);
            argModel.addCountryReturnMapProperty(modelCountryReturnMapProperty);
        }

        return argModel;
    }

    public CountryReturnMap modelToDto(ICountryReturnMap argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CountryReturnMap modelToDtoImpl(ICountryReturnMap argModel, CountryReturnMap argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new CountryReturnMap();
        }
        super.modelToDtoImpl(argModel, argDto);
        CountryReturnMapDAO theDao = (CountryReturnMapDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPurchasedFrom(theDao.getPurchasedFrom());
        argDto.setReturnTo(theDao.getReturnTo());
        argDto.setDisallowCrossBorderFlag(theDao.getDisallowCrossBorderFlag());

        // The DTO always gets a new list, which replaces any properties it held before.
        List<CountryReturnMapProperty> listCountryReturnMapProperty = new ArrayList<>();
        for(ICountryReturnMapProperty modelCountryReturnMapProperty : argModel.getProperties()) {
            listCountryReturnMapProperty.add(MapperCountryReturnMapProperty.getInstance().modelToDto(modelCountryReturnMapProperty));
        }
        argDto.setProperties(listCountryReturnMapProperty);

        return argDto;
    }
}
