/*
 * Maps a transaction-type usage record and its list of property children between DTO and
 * persistence model. The usage key has four parts: organization, trans type code, usage type code
 * and Uf. Toward the model, the scalar fields go onto the DAO. The model's child list is then
 * rebuilt from the DTO's children, each mapped by MapperPafNfeTransTypeUsageProperty, and existing
 * child models with the same key are reused. Toward the DTO, each child model is mapped into a
 * fresh list that replaces the DTO's properties.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTypeUsage;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTypeUsageProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeUsage;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeUsageProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsageId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsagePropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsageDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPafNfeTransTypeUsage extends AbstractCleanDTOMapper {

   public MapperPafNfeTransTypeUsage() {
     super();
   }
   /**
    * Lazily set shared instance, read and stored only through getInstance.
    */
   private static AtomicReference<MapperPafNfeTransTypeUsage> ATOMICINSTANCE = new AtomicReference<MapperPafNfeTransTypeUsage>();
   public static MapperPafNfeTransTypeUsage getInstance() {
     MapperPafNfeTransTypeUsage result = ATOMICINSTANCE.get();
     if (result == null) {
       result = new MapperPafNfeTransTypeUsage();
       // Losing the race to another thread discards the new object, so all getInstance callers
       // share one mapper.
       if (!ATOMICINSTANCE.compareAndSet(null, result)) {
         result = ATOMICINSTANCE.get();
       }
     }
     return result;
   }
   public PafNfeTransTypeUsageId createModelId(PafNfeTransTypeUsage argDto) throws Exception {
     PafNfeTransTypeUsageId tRet = new PafNfeTransTypeUsageId();
     tRet.setOrganizationId(argDto.getOrganizationId());
     tRet.setTransTypeCode(argDto.getTransTypeCode());
     tRet.setUsageTypeCode(argDto.getUsageTypeCode());
     tRet.setUf(argDto.getUf());
     return tRet;
   }
   public IPafNfeTransTypeUsage dtoToModel(PafNfeTransTypeUsage argDto) throws Exception {
     return (IPafNfeTransTypeUsage)dtoToModel(argDto, null, null);
   }
   public IPafNfeTransTypeUsage dtoToModel(PafNfeTransTypeUsage argDto, IPafNfeTransTypeUsage argModel, PafNfeTransTypeUsageId argModelId) throws Exception {
     return (IPafNfeTransTypeUsage)dtoToModelImpl(argDto, argModel, argModelId);
   }
   protected IPafNfeTransTypeUsage dtoToModelImpl(PafNfeTransTypeUsage argDto, IPafNfeTransTypeUsage argModel, PafNfeTransTypeUsageId argModelId) throws Exception {
     if (argDto == null) {
       return null;
     }
     // An explicit id is used as given; otherwise it is rebuilt from the DTO's four key fields.
     PafNfeTransTypeUsageId modelId = argModelId != null ? argModelId : createModelId(argDto);
     if (argModel == null) {
       argModel = (IPafNfeTransTypeUsage)procureModel(modelId
         ,IPafNfeTransTypeUsage.class
       );
     }
     IPafNfeTransTypeUsage tRet = argModel;
     // Map from superclass[es] (if any)
     super.dtoToModelImpl(
       argDto
       ,tRet
       ,modelId);
     // The casts require an IDataModelImpl backed by a PafNfeTransTypeUsageDAO, else
     // ClassCastException; these writes come after the superclass mapping and override it on
     // shared fields.
     PafNfeTransTypeUsageDAO theDao = (PafNfeTransTypeUsageDAO)((IDataModelImpl)argModel).getDAO();
     theDao.setOrganizationId(argDto.getOrganizationId());
     theDao.setTransTypeCode(argDto.getTransTypeCode());
     theDao.setUsageTypeCode(argDto.getUsageTypeCode());
     theDao.setUf(argDto.getUf());
     // Map one-to-many relation as child
     {
       // Build temp Map to find matching existing model objects quickly
       Map<PafNfeTransTypeUsagePropertyId, IPafNfeTransTypeUsageProperty> mapOfPafNfeTransTypeUsagePropertyModelsById = argModel.getProperties().stream()
         .collect(Collectors.toMap((e) -> (PafNfeTransTypeUsagePropertyId)e.getObjectId(), (e) -> e));
       // Clearing and re-adding makes the model's list follow the DTO's list and its order. For
       // example, with models A and B present and DTO children A and C, A is reused and updated, C
       // is procured new, and B is no longer in the list.
       argModel.getProperties().clear();
       for (PafNfeTransTypeUsageProperty dtoPafNfeTransTypeUsageProperty : argDto.getProperties()) {
         MapperPafNfeTransTypeUsageProperty mapperPafNfeTransTypeUsageProperty = MapperPafNfeTransTypeUsageProperty.getInstance();
         // Retrieve/create existing model object if present
         PafNfeTransTypeUsagePropertyId relModelId = mapperPafNfeTransTypeUsageProperty.createModelId(dtoPafNfeTransTypeUsageProperty);

         // A missing map entry passes null as the model, which makes the child mapper procure one
         // for relModelId.
         IPafNfeTransTypeUsageProperty modelPafNfeTransTypeUsageProperty = mapperPafNfeTransTypeUsageProperty.dtoToModel(
           dtoPafNfeTransTypeUsageProperty,
           mapOfPafNfeTransTypeUsagePropertyModelsById.get(relModelId),
           relModelId);
         argModel.addPafNfeTransTypeUsageProperty(modelPafNfeTransTypeUsageProperty);
       }
     }

     return tRet;
   }
   public PafNfeTransTypeUsage modelToDto(IPafNfeTransTypeUsage argModel) throws Exception {
     return modelToDtoImpl(argModel, null);
   }
   protected PafNfeTransTypeUsage modelToDtoImpl(IPafNfeTransTypeUsage argModel, PafNfeTransTypeUsage argDto) throws Exception {
     if (argModel == null) {
       return null;
     }
     if (argDto == null) {
       argDto = new PafNfeTransTypeUsage();
     }
     PafNfeTransTypeUsage tRet = argDto;
     // Map from superclass[es] (if any)
     super.modelToDtoImpl(
       argModel
       ,tRet);
     PafNfeTransTypeUsageDAO theDao = (PafNfeTransTypeUsageDAO)((IDataModelImpl)argModel).getDAO();

     tRet.setOrganizationId(theDao.getOrganizationId());
     tRet.setTransTypeCode(theDao.getTransTypeCode());
     tRet.setUsageTypeCode(theDao.getUsageTypeCode());
     tRet.setUf(theDao.getUf());
     // Map one-to-many as list of value object
     {
       // A new list is built on each call, so a supplied DTO's previous properties are replaced,
       // not merged, and the order follows the model's list.
       List<PafNfeTransTypeUsageProperty> listPafNfeTransTypeUsageProperty = new ArrayList<PafNfeTransTypeUsageProperty>();
       for (IPafNfeTransTypeUsageProperty modelPafNfeTransTypeUsageProperty : argModel.getProperties()) {
         listPafNfeTransTypeUsageProperty.add(MapperPafNfeTransTypeUsageProperty.getInstance().modelToDto(modelPafNfeTransTypeUsageProperty));
       }
       tRet.setProperties(listPafNfeTransTypeUsageProperty);
     }
     return tRet;
   }
}
