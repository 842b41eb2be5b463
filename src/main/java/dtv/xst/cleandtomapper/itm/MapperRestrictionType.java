/*
 * Converts a restriction type, together with its two child collections, calendars and properties,
 * between a DTO tree and a persistence model tree. The parent's key is OrganizationId,
 * RestrictionId and RestrictionTypeCode. Scalar fields are copied through the model's DAO. Each
 * child collection is then rebuilt by delegating to MapperRestrictionCalendar or
 * MapperRestrictionTypeProperty, so those mappers' id rules decide which existing children are
 * reused. Going back to a DTO, the child lists are rebuilt whole from the model's current
 * children.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.RestrictionCalendar;
import dtv.xst.cleandto.itm.RestrictionType;
import dtv.xst.cleandto.itm.RestrictionTypeProperty;
import dtv.xst.dao.itm.IRestrictionCalendar;
import dtv.xst.dao.itm.IRestrictionType;
import dtv.xst.dao.itm.IRestrictionTypeProperty;
import dtv.xst.dao.itm.RestrictionCalendarId;
import dtv.xst.dao.itm.RestrictionTypeId;
import dtv.xst.dao.itm.RestrictionTypePropertyId;
import dtv.xst.dao.itm.impl.RestrictionTypeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperRestrictionType extends AbstractCleanDTOMapper {

   private static AtomicReference<MapperRestrictionType> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Only one stored instance survives a race between first callers, because any later
    * compareAndSet fails and returns the winner.
    */
   public static MapperRestrictionType getInstance() {
      MapperRestrictionType mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperRestrictionType();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   public RestrictionTypeId createModelId(RestrictionType argDto) throws Exception {
      RestrictionTypeId id = new RestrictionTypeId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setRestrictionId(argDto.getRestrictionId());
      id.setRestrictionTypeCode(argDto.getRestrictionTypeCode());
      return id;
   }


   public IRestrictionType dtoToModel(RestrictionType argDto) throws Exception {

      return dtoToModel(argDto, null, null);
   }

   public IRestrictionType dtoToModel(RestrictionType argDto, IRestrictionType argModel, RestrictionTypeId argModelId) throws Exception {

      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IRestrictionType dtoToModelImpl(RestrictionType argDto, IRestrictionType argModel, RestrictionTypeId argModelId) throws Exception {
      if (argDto == null)
         return null;

      // A caller-supplied id takes priority; otherwise the three key fields of the DTO form it.
      RestrictionTypeId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
         argModel = procureModel(modelId, IRestrictionType.class);

      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be backed by a RestrictionTypeDAO; any other implementation fails with a
      // ClassCastException.
      RestrictionTypeDAO theDao = ((RestrictionTypeDAO) ((IDataModelImpl) argModel).getDAO());

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRestrictionId(argDto.getRestrictionId());
      theDao.setRestrictionTypeCode(argDto.getRestrictionTypeCode());
      theDao.setOrgCode(argDto.getOrgCode());
      theDao.setOrgValue(argDto.getOrgValue());
      theDao.setEffectiveDate(argDto.getEffectiveDate());
      theDao.setExpirationDate(argDto.getExpirationDate());
      theDao.setValueType(argDto.getValueType());
      theDao.setBooleanValue(argDto.getBooleanValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setExcludeReturns(argDto.getExcludeReturns());


      // Indexes the current calendar children by object id before the list is cleared, so that
      // matching DTO entries update the existing models instead of creating new ones.
      // Collectors.toMap throws IllegalStateException if two children share an id.
      Map<RestrictionCalendarId, IRestrictionCalendar> mapOfRestrictionCalendarModelsById = argModel.getRestrictionCalendar().stream()
            .collect(Collectors.toMap(e -> (RestrictionCalendarId) e.getObjectId(), e -> e));
      // Clearing drops every child that is absent from the DTO. Suppose the model holds calendars
      // A and B and the DTO lists B and C. Then B is reused and updated, C is obtained new, and A
      // is no longer in the list.
      argModel.getRestrictionCalendar().clear();
      for (RestrictionCalendar dtoRestrictionCalendar : argDto.getRestrictionCalendar()) {
         MapperRestrictionCalendar mapperRestrictionCalendar = MapperRestrictionCalendar.getInstance();
         RestrictionCalendarId relModelId = mapperRestrictionCalendar.createModelId(dtoRestrictionCalendar);
         // When the map lookup misses it returns null, and the child mapper then obtains a model
         // for relModelId itself.
         IRestrictionCalendar modelRestrictionCalendar = mapperRestrictionCalendar.dtoToModel(dtoRestrictionCalendar, mapOfRestrictionCalendarModelsById.get(relModelId), relModelId);
         argModel.addRestrictionCalendar(modelRestrictionCalendar);
      }

      // Properties use the same index-then-clear-then-rebuild pattern as calendars, keyed by
      // RestrictionTypePropertyId.
      Map<RestrictionTypePropertyId, IRestrictionTypeProperty> mapOfRestrictionTypePropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (RestrictionTypePropertyId) e.getObjectId(), e -> e));
      argModel.getProperties().clear();
      for (RestrictionTypeProperty dtoRestrictionTypeProperty : argDto.getProperties()) {
         MapperRestrictionTypeProperty mapperRestrictionTypeProperty = MapperRestrictionTypeProperty.getInstance();
         RestrictionTypePropertyId relModelId = mapperRestrictionTypeProperty.createModelId(dtoRestrictionTypeProperty);
         IRestrictionTypeProperty modelRestrictionTypeProperty = mapperRestrictionTypeProperty.dtoToModel(dtoRestrictionTypeProperty, mapOfRestrictionTypePropertyModelsById.get(relModelId), relModelId);
         argModel.addRestrictionTypeProperty(modelRestrictionTypeProperty);
      }


      return argModel;
   }

   public RestrictionType modelToDto(IRestrictionType argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected RestrictionType modelToDtoImpl(IRestrictionType argModel, RestrictionType argDto) throws Exception {

      if (argModel == null)
         return null;
      if (argDto == null)
         argDto = new RestrictionType();
      super.modelToDtoImpl(argModel, argDto);

      RestrictionTypeDAO theDao = (RestrictionTypeDAO) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRestrictionId(theDao.getRestrictionId());
      argDto.setRestrictionTypeCode(theDao.getRestrictionTypeCode());
      argDto.setOrgCode(theDao.getOrgCode());
      argDto.setOrgValue(theDao.getOrgValue());
      argDto.setEffectiveDate(theDao.getEffectiveDate());
      argDto.setExpirationDate(theDao.getExpirationDate());
      argDto.setValueType(theDao.getValueType());
      argDto.setBooleanValue(theDao.getBooleanValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setExcludeReturns(theDao.getExcludeReturns());

      // The DTO's child lists are replaced, not merged, so a DTO passed in ends up with exactly
      // the model's current children, in the model's order.
      List<RestrictionCalendar> listRestrictionCalendar = new ArrayList<>();
      for (IRestrictionCalendar modelRestrictionCalendar : argModel.getRestrictionCalendar()) {
         listRestrictionCalendar.add(MapperRestrictionCalendar.getInstance().modelToDto(modelRestrictionCalendar));
      }
      argDto.setRestrictionCalendar(listRestrictionCalendar);

      List<RestrictionTypeProperty> listRestrictionTypeProperty = new ArrayList<>();
      // Each property child is converted by MapperRestrictionTypeProperty, which copies its four
      // key fields and its values.
      for (IRestrictionTypeProperty modelRestrictionTypeProperty : argModel.getProperties()) {
         listRestrictionTypeProperty.add(MapperRestrictionTypeProperty.getInstance().modelToDto(modelRestrictionTypeProperty));
      }
      argDto.setProperties(listRestrictionTypeProperty);
      return argDto;
   }

}
