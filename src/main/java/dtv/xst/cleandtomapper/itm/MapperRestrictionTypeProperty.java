/*
 * Converts restriction type property records, the children of a restriction type, between a flat
 * DTO and a persistence model. The key is four fields: OrganizationId, RestrictionId,
 * RestrictionTypeCode and PropertyCode. MapperRestrictionType calls createModelId and then the
 * three-argument dtoToModel for each property, passing any existing child it found under that id.
 * The reverse direction copies the DAO's fields into a new or given DTO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.RestrictionTypeProperty;
import dtv.xst.dao.itm.IRestrictionTypeProperty;
import dtv.xst.dao.itm.RestrictionTypePropertyId;
import dtv.xst.dao.itm.impl.RestrictionTypePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperRestrictionTypeProperty extends AbstractCleanDTOMapper {

   private static AtomicReference<MapperRestrictionTypeProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Without a lock, concurrent first calls may each build a mapper, but compareAndSet keeps one,
    * and every caller receives that one.
    */
   public static MapperRestrictionTypeProperty getInstance() {
      MapperRestrictionTypeProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperRestrictionTypeProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The parent uses this id to match DTO properties against existing model children, so changing
    * which fields go into it changes which children get reused.
    */
   public RestrictionTypePropertyId createModelId(RestrictionTypeProperty argDto) throws Exception {
      RestrictionTypePropertyId id = new RestrictionTypePropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setRestrictionId(argDto.getRestrictionId());
      id.setRestrictionTypeCode(argDto.getRestrictionTypeCode());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }


   public IRestrictionTypeProperty dtoToModel(RestrictionTypeProperty argDto) throws Exception {

      return dtoToModel(argDto, null, null);
   }

   public IRestrictionTypeProperty dtoToModel(RestrictionTypeProperty argDto, IRestrictionTypeProperty argModel, RestrictionTypePropertyId argModelId) throws Exception {

      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IRestrictionTypeProperty dtoToModelImpl(RestrictionTypeProperty argDto, IRestrictionTypeProperty argModel, RestrictionTypePropertyId argModelId) throws Exception {
      if (argDto == null)
         return null;

      // When MapperRestrictionType finds no existing child, argModel is null here, and a fresh
      // model is obtained for the id through the inherited procureModel.
      RestrictionTypePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
         argModel = procureModel(modelId, IRestrictionTypeProperty.class);

      super.dtoToModelImpl(argDto, argModel, modelId);

      // The cast requires a model built on RestrictionTypePropertyDAO; any other backing throws a
      // ClassCastException.
      RestrictionTypePropertyDAO theDao = ((RestrictionTypePropertyDAO) ((IDataModelImpl) argModel).getDAO());

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRestrictionId(argDto.getRestrictionId());
      theDao.setRestrictionTypeCode(argDto.getRestrictionTypeCode());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());


      return argModel;
   }

   public RestrictionTypeProperty modelToDto(IRestrictionTypeProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected RestrictionTypeProperty modelToDtoImpl(IRestrictionTypeProperty argModel, RestrictionTypeProperty argDto) throws Exception {

      // A null model gives a null DTO, and the parent adds that null to its list as it is.
      if (argModel == null)
         return null;
      if (argDto == null)
         argDto = new RestrictionTypeProperty();
      // The base mapping runs before the explicit copies, so the values set below are the ones
      // that remain.
      super.modelToDtoImpl(argModel, argDto);

      RestrictionTypePropertyDAO theDao = (RestrictionTypePropertyDAO) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRestrictionId(theDao.getRestrictionId());
      argDto.setRestrictionTypeCode(theDao.getRestrictionTypeCode());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      return argDto;
   }

}
